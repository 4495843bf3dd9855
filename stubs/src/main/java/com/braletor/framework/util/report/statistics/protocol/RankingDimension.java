/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.report.statistics.protocol;

/**
 * A ranking dimension, named by its key.
 */
public interface RankingDimension {

	String showDimensionStringKey();
}
