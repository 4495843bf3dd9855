/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.report.statistics.ranking.bean;

/**
 * An element of a ranking: the key it is counted by.
 */
public interface RankingElementSummationAmount<A extends RankingElementSummationAmount<A>> {

	String getCountKey();
}
