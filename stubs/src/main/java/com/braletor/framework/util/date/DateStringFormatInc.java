/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.date;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Unique strings from a date: the date in a pattern followed by an index that each {@link #create()} moves on.
 */
public class DateStringFormatInc {

	private final String pattern;

	private final Date date;

	private int index;

	public DateStringFormatInc(String pattern, Date date, int index) {
		this.pattern = pattern;
		this.date = date;
		this.index = index;
	}

	public int getIndex() {
		return index;
	}

	public String create() {
		return new SimpleDateFormat(pattern).format(date) + index++;
	}

	@Override
	public String toString() {
		return "DateStringFormatInc[" + pattern + ", " + date + ", index " + index + "]";
	}
}
