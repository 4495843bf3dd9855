/*
 * Marks one statistics time point of an activity. It keeps the time scheme that produced it, a
 * statistics status and the time that status was set. Callers can test the point against one or
 * several dates and ask whether it still needs counting.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.tdt.model.type.urge.ActivityTaskStatisticsStatusType;
import com.braletor.tdt.model.type.urge.ActivityTaskTimeSchemeType;

import java.util.Date;
import java.util.List;

/**
 * 描述：促活计划的统计时间点
 */
public class UrgeUserActivityStatisticsPointDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 所属活动 */
	private Integer activityId;

	/** 生成它的时间方案 */
	private ActivityTaskTimeSchemeType timeScheme;

	/** 统计状态 */
	private ActivityTaskStatisticsStatusType statisticsStatus;

	/** 统计状态的时间 */
	private Date statisticsStatusDate;

	/** 统计时间点 */
	private Date pointDate;

	public boolean matchPointDate(Date date) {
		// Compares epoch milliseconds rather than using equals, so a Date and a java.sql.Timestamp
		// for the same millisecond match. A null pointDate or date throws NullPointerException.
		return pointDate.getTime() == date.getTime();
	}

	public boolean matchAnyPointDate(List<Date> dates) {
		// An empty list gives false, and the stream stops at the first match.
		return dates.stream().anyMatch(this::matchPointDate);
	}

	/**
	 * Not yet counted.
	 */
	public boolean ifRequireStatistics() {
		// Only the idle status needs counting; a null status returns false, as does any other
		// status.
		return statisticsStatus == ActivityTaskStatisticsStatusType.idle;
	}

	public Integer getActivityId() {
		return activityId;
	}

	public void setActivityId(Integer activityId) {
		this.activityId = activityId;
	}

	public ActivityTaskTimeSchemeType getTimeScheme() {
		return timeScheme;
	}

	public void setTimeScheme(ActivityTaskTimeSchemeType timeScheme) {
		this.timeScheme = timeScheme;
	}

	public ActivityTaskStatisticsStatusType getStatisticsStatus() {
		return statisticsStatus;
	}

	public void setStatisticsStatus(ActivityTaskStatisticsStatusType statisticsStatus) {
		this.statisticsStatus = statisticsStatus;
	}

	public Date getStatisticsStatusDate() {
		return statisticsStatusDate;
	}

	public void setStatisticsStatusDate(Date statisticsStatusDate) {
		this.statisticsStatusDate = statisticsStatusDate;
	}

	public Date getPointDate() {
		return pointDate;
	}

	public void setPointDate(Date pointDate) {
		this.pointDate = pointDate;
	}
}
