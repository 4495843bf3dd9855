/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.report.statistics.ranking.bean;

import com.braletor.framework.util.report.statistics.protocol.RankingDimension;
import com.braletor.framework.util.report.statistics.protocol.TimeRegionUnit;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The ranking scheme of one natural-time region (the unit holding the offset date) of a dimension and its params.
 */
public class NativeDateScoreRankingScheme {

	private String dimension;
	private TimeRegionUnit regionUnit;
	private Date regionOffset;
	private String regionUnionKey;
	private String paramsSerializeMd5;
	private String paramsSerialize;
	private Integer maxElementSize;
	private Date touchUpperLimit;
	private Boolean touchFullyScope;

	/**
	 * The key of the region of the unit holding the date, e.g. {@code day_20240131}.
	 */
	public static String countRegionUnionKey(TimeRegionUnit regionUnit, Date offsetDate) {
		return regionUnit + "_" + new SimpleDateFormat(regionUnit.getRegionPattern()).format(offsetDate);
	}

	public static NativeDateScoreRankingScheme createByBasicField(RankingDimension dimension, TimeRegionUnit regionUnit,
			Date offsetDate, String paramsSerializeMd5, int maxElementSize, String paramsSerialize) {
		NativeDateScoreRankingScheme scheme = new NativeDateScoreRankingScheme();
		scheme.dimension = dimension.showDimensionStringKey();
		scheme.regionUnit = regionUnit;
		scheme.regionOffset = offsetDate;
		scheme.regionUnionKey = countRegionUnionKey(regionUnit, offsetDate);
		scheme.paramsSerializeMd5 = paramsSerializeMd5;
		scheme.maxElementSize = maxElementSize;
		scheme.paramsSerialize = paramsSerialize;
		return scheme;
	}

	public String getDimension() { return dimension; }
	public void setDimension(String dimension) { this.dimension = dimension; }
	public TimeRegionUnit getRegionUnit() { return regionUnit; }
	public void setRegionUnit(TimeRegionUnit regionUnit) { this.regionUnit = regionUnit; }
	public Date getRegionOffset() { return regionOffset; }
	public void setRegionOffset(Date regionOffset) { this.regionOffset = regionOffset; }
	public String getRegionUnionKey() { return regionUnionKey; }
	public void setRegionUnionKey(String regionUnionKey) { this.regionUnionKey = regionUnionKey; }
	public String getParamsSerializeMd5() { return paramsSerializeMd5; }
	public void setParamsSerializeMd5(String paramsSerializeMd5) { this.paramsSerializeMd5 = paramsSerializeMd5; }
	public String getParamsSerialize() { return paramsSerialize; }
	public void setParamsSerialize(String paramsSerialize) { this.paramsSerialize = paramsSerialize; }
	public Integer getMaxElementSize() { return maxElementSize; }
	public void setMaxElementSize(Integer maxElementSize) { this.maxElementSize = maxElementSize; }
	public Date getTouchUpperLimit() { return touchUpperLimit; }
	public void setTouchUpperLimit(Date touchUpperLimit) { this.touchUpperLimit = touchUpperLimit; }
	public Boolean getTouchFullyScope() { return touchFullyScope; }
	public void setTouchFullyScope(Boolean touchFullyScope) { this.touchFullyScope = touchFullyScope; }
}
