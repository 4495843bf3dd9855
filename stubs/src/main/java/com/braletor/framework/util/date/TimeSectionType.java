/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.date;

/**
 * The unit of a section of time.
 */
public enum TimeSectionType {
	day, week, month, year
}
