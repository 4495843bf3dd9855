/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.report.statistics.summation;

/**
 * A count of records and the sum of their amounts.
 */
public abstract class AbstractSummationAmount {

	private Long count;

	private Long sum;

	protected AbstractSummationAmount(Long count, Long sum) {
		this.count = count;
		this.sum = sum;
	}

	/**
	 * A dimension that counts only: its sum is its count.
	 */
	public AbstractSummationAmount fillEmptySumFollowCount() {
		if (sum == null) {
			sum = count;
		}
		return this;
	}

	public Long getCount() {
		return count;
	}

	public Long getSum() {
		return sum;
	}
}
