/*
 * History record of a dimension statistic: the count and sum for one params serialization in one
 * time region. It converts from a RegionUnitSummation for saving and back to a summation or a bare
 * amount for reading, and it offers a zeroed placeholder.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.util.report.statistics.protocol.TimeRegionUnit;
import com.braletor.framework.util.report.statistics.summation.AbstractSummationAmount;
import com.braletor.framework.util.report.statistics.summation.RegionUnitSummation;

import java.util.Date;

/**
 * 描述：维度统计的历史记录: 某维度某参数在一个时间区域的数量和合计
 */
public class StatisticsDataRecordAssembleDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Dimension key; the mappers below do not set or carry it.
	 */
	private String dimension;
	/**
	 * Serialized statistic params, which together with the dimension and region identify a record.
	 */
	private String paramsSerialize;
	private TimeRegionUnit regionUnit;
	private Date regionOffset;
	private Long count;
	private Long sum;

	/**
	 * Zero count and sum with no dimension, params or region set, usable where no data row exists.
	 */
	public static StatisticsDataRecordAssembleDbto createCountSumEmpty() {
		StatisticsDataRecordAssembleDbto empty = new StatisticsDataRecordAssembleDbto();
		empty.setCount(0L);
		empty.setSum(0L);
		return empty;
	}

	/**
	 * Copies only the unit, offset, count and sum, so the caller must set the dimension and params
	 * before saving.
	 */
	public static StatisticsDataRecordAssembleDbto mapperFrom(RegionUnitSummation summation) {
		StatisticsDataRecordAssembleDbto record = new StatisticsDataRecordAssembleDbto();
		record.setRegionUnit(summation.getRegionUnit());
		record.setRegionOffset(summation.getRegionOffset());
		record.setCount(summation.getCount());
		record.setSum(summation.getSum());
		return record;
	}

	/**
	 * Drops the dimension and params; nulls in count or sum are passed through as they are.
	 */
	public RegionUnitSummation mapperSummationBean() {
		return new RegionUnitSummation(regionUnit, regionOffset, count, sum);
	}

	/**
	 * Carries only the count and sum; the region unit and offset are not kept.
	 */
	public AbstractSummationAmount mapperAmountBean() {
		return new AbstractSummationAmount(count, sum) {
		};
	}

	public String getDimension() {
		return dimension;
	}

	public void setDimension(String dimension) {
		this.dimension = dimension;
	}

	public String getParamsSerialize() {
		return paramsSerialize;
	}

	public void setParamsSerialize(String paramsSerialize) {
		this.paramsSerialize = paramsSerialize;
	}

	public TimeRegionUnit getRegionUnit() {
		return regionUnit;
	}

	public void setRegionUnit(TimeRegionUnit regionUnit) {
		this.regionUnit = regionUnit;
	}

	public Date getRegionOffset() {
		return regionOffset;
	}

	public void setRegionOffset(Date regionOffset) {
		this.regionOffset = regionOffset;
	}

	public Long getCount() {
		return count;
	}

	public void setCount(Long count) {
		this.count = count;
	}

	public Long getSum() {
		return sum;
	}

	public void setSum(Long sum) {
		this.sum = sum;
	}
}
