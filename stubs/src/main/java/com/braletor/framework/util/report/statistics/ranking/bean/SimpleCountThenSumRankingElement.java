/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.report.statistics.ranking.bean;

/**
 * A ranking element of a count and a sum.
 */
public class SimpleCountThenSumRankingElement implements RankingElementSummationAmount<SimpleCountThenSumRankingElement> {

	private final String countKey;

	private final Long count;

	private final Long sum;

	public SimpleCountThenSumRankingElement(String countKey, Long count, Long sum) {
		this.countKey = countKey;
		this.count = count;
		this.sum = sum;
	}

	@Override
	public String getCountKey() {
		return countKey;
	}

	public Long getCount() {
		return count;
	}

	public Long getSum() {
		return sum;
	}
}
