/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.report.statistics.summation;

import com.braletor.framework.util.report.statistics.protocol.TimeRegionUnit;

import java.util.Date;

/**
 * The count and sum of one region: the unit from the offset date.
 */
public class RegionUnitSummation extends AbstractSummationAmount {

	private final TimeRegionUnit regionUnit;

	private final Date regionOffset;

	public RegionUnitSummation(TimeRegionUnit regionUnit, Date regionOffset, Long count, Long sum) {
		super(count, sum);
		this.regionUnit = regionUnit;
		this.regionOffset = regionOffset;
	}

	public TimeRegionUnit getRegionUnit() {
		return regionUnit;
	}

	public Date getRegionOffset() {
		return regionOffset;
	}
}
