/*
 * A task inside an activity: the user action it watches, its goal, its weight in the activity, and
 * a statistics window with optional start and end dates. The helpers filter tasks by delete flag,
 * id and activity id, each using null-safe comparisons. suitedStatisticsFromDate gives the window
 * start and falls back to a caller-supplied date when the task has none. The join record copies
 * goalQuota from here when a user joins.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.trace.model.type.UserActionConcernType;

import java.util.Date;
import java.util.Objects;
import java.util.function.Supplier;

/**
 * 描述：促活计划下的任务
 */
public class UrgeUserTaskDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 所属活动 */
	private Integer activityId;

	/** 关注的用户行为 */
	private UserActionConcernType concern;

	/** 目标量 */
	private Integer goalQuota;

	/** 在活动中的权重 */
	private Double activityWeight;

	/** 统计开始时间，空则从用户参与时起 */
	private Date statisticsFromDate;

	/** 统计结束时间 */
	private Date statisticsToDate;

	/** 是否已删除 */
	private Boolean delete;

	/**
	 * A null delete flag counts as not deleted; only Boolean.TRUE excludes the task.
	 */
	public boolean ifNotDelete() {
		return !Boolean.TRUE.equals(delete);
	}

	/**
	 * Compares against the inherited getId(). Because Objects.equals is used, a task with no id
	 * matches a null argument.
	 */
	public boolean matchId(Integer id) {
		return Objects.equals(getId(), id);
	}

	/**
	 * A null activity id on both sides also counts as a match.
	 */
	public boolean matchActivityId(Integer activityId) {
		return Objects.equals(this.activityId, activityId);
	}

	/**
	 * The task's statistics from date, or when it has none the one supplied (the user's joinin date).
	 */
	public Date suitedStatisticsFromDate(Supplier<Date> otherwise) {
		// The supplier is called only when statisticsFromDate is null, so the fallback lookup runs
		// only then. Example: a task with no start date and a user who joined at 09:30 gets 09:30
		// as the start; a task set to start at 08:00 gets 08:00 and the supplier is never called.
		return statisticsFromDate != null ? statisticsFromDate : otherwise.get();
	}

	public Integer getActivityId() {
		return activityId;
	}

	public void setActivityId(Integer activityId) {
		this.activityId = activityId;
	}

	public UserActionConcernType getConcern() {
		return concern;
	}

	public void setConcern(UserActionConcernType concern) {
		this.concern = concern;
	}

	public Integer getGoalQuota() {
		return goalQuota;
	}

	public void setGoalQuota(Integer goalQuota) {
		this.goalQuota = goalQuota;
	}

	public Double getActivityWeight() {
		return activityWeight;
	}

	public void setActivityWeight(Double activityWeight) {
		this.activityWeight = activityWeight;
	}

	public Date getStatisticsFromDate() {
		return statisticsFromDate;
	}

	public void setStatisticsFromDate(Date statisticsFromDate) {
		this.statisticsFromDate = statisticsFromDate;
	}

	public Date getStatisticsToDate() {
		return statisticsToDate;
	}

	public void setStatisticsToDate(Date statisticsToDate) {
		this.statisticsToDate = statisticsToDate;
	}

	public Boolean getDelete() {
		return delete;
	}

	public void setDelete(Boolean delete) {
		this.delete = delete;
	}
}
