/*
 * Holds one entry of a report overview ranking: for a report type and sub type, a time unit and a
 * date point, the converge key being ranked with its count and summed amount plus its position.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.util.date.TimeSectionType;
import com.braletor.trace.model.type.ReportType;

import java.util.Date;

/**
 * 描述：某类报表在一个时间点按汇聚key排行的一项：数量与金额之和
 */
public class ReportOverviewTopItemDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	private ReportType reportType;

	/**
	 * Free String sub type that narrows reportType.
	 */
	private String subType;

	/**
	 * Granularity of datePoint, taken from the framework's TimeSectionType enum.
	 */
	private TimeSectionType timeUnit;

	/**
	 * Time point of the section this item belongs to, read together with timeUnit.
	 */
	private Date datePoint;

	/**
	 * Key the rows were grouped on; count and sum are totals for this key.
	 */
	private String convergeKey;

	/**
	 * Number of grouped rows, as an Integer.
	 */
	private Integer count;

	/**
	 * Summed amount as a Long, kept apart from count.
	 */
	private Long sum;

	/**
	 * Position of this item in the ranking.
	 */
	private Integer order;

	public ReportType getReportType() {
		return reportType;
	}

	public void setReportType(ReportType reportType) {
		this.reportType = reportType;
	}

	public String getSubType() {
		return subType;
	}

	public void setSubType(String subType) {
		this.subType = subType;
	}

	public TimeSectionType getTimeUnit() {
		return timeUnit;
	}

	public void setTimeUnit(TimeSectionType timeUnit) {
		this.timeUnit = timeUnit;
	}

	public Date getDatePoint() {
		return datePoint;
	}

	public void setDatePoint(Date datePoint) {
		this.datePoint = datePoint;
	}

	public String getConvergeKey() {
		return convergeKey;
	}

	public void setConvergeKey(String convergeKey) {
		this.convergeKey = convergeKey;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public Long getSum() {
		return sum;
	}

	public void setSum(Long sum) {
		this.sum = sum;
	}

	public Integer getOrder() {
		return order;
	}

	public void setOrder(Integer order) {
		this.order = order;
	}
}
