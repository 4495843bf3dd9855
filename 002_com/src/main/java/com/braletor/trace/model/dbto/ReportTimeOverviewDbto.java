package com.braletor.trace.model.dbto;

import com.braletor.framework.util.date.TimeSectionType;
import com.braletor.trace.model.type.ReportType;

import java.util.Date;

/**
 * 描述：某类报表在一个时间点的概况：数量与金额之和
 */
public class ReportTimeOverviewDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	private ReportType reportType;

	private String subType;

	private TimeSectionType timeUnit;

	private Date datePoint;

	private Integer count;

	private Long sum;

	private Long max;

	private Long min;

	/**
	 * 没有数据时和、最大、最小为0
	 */
	public ReportTimeOverviewDbto sureNotNullSumMaxMin() {
		sum = sum == null ? 0L : sum;
		max = max == null ? 0L : max;
		min = min == null ? 0L : min;
		return this;
	}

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

	public Long getMax() {
		return max;
	}

	public void setMax(Long max) {
		this.max = max;
	}

	public Long getMin() {
		return min;
	}

	public void setMin(Long min) {
		this.min = min;
	}
}
