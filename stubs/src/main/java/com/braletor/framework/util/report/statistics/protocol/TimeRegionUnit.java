/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.report.statistics.protocol;

/**
 * The time units that statistics are summed by (also named {@code util.report.statistics.amount.TimeRegionUnit}),
 * each with the date pattern of its regions.
 */
public enum TimeRegionUnit {
	minute("yyyyMMddHHmm"), day("yyyyMMdd"), month("yyyyMM");

	private final String regionPattern;

	TimeRegionUnit(String regionPattern) {
		this.regionPattern = regionPattern;
	}

	public String getRegionPattern() {
		return regionPattern;
	}
}
