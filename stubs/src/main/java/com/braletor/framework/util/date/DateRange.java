/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.date;

import java.util.Date;

/**
 * The dates from min to max.
 */
public class DateRange {

	private final Date minDate;

	private final Date maxDate;

	public DateRange(Date minDate, Date maxDate) {
		this.minDate = minDate;
		this.maxDate = maxDate;
	}

	public Date getMinDate() {
		return minDate;
	}

	public Date getMaxDate() {
		return maxDate;
	}
}
