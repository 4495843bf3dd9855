/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.report.statistics.ranking.bean;

import java.util.List;

/**
 * A ranking: its elements in rank order.
 */
public class StatisticsRankingTable<A extends RankingElementSummationAmount<A>> {

	private final List<A> elements;

	private StatisticsRankingTable(List<A> elements) {
		this.elements = elements;
	}

	public static <A extends RankingElementSummationAmount<A>> StatisticsRankingTable<A> create(List<A> elements) {
		return new StatisticsRankingTable<>(elements);
	}

	public List<A> getElements() {
		return elements;
	}
}
