/*
 * Tracks a user's part in one task: the activity, the task, the goal, the amount done so far and
 * when it was last counted. createZoreEntity builds the first row, with progress at zero and the
 * goal copied from the task. createProgressUpdate builds a partial object that carries only the
 * columns to change. complateGoal and complateGoalRatio read currentQuota and goalQuota, so both
 * must be set before either method is called.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

import java.util.Date;

/**
 * 描述：用户参与促活任务的记录及其进度
 */
public class UrgeUserJoininTaskMapperDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 用户 */
	private Integer userId;

	/** 任务所属活动 */
	private Integer activityId;

	/** 任务 */
	private Integer taskId;

	/** 参与时间 */
	private Date joininDate;

	/** 已完成量 */
	private Integer currentQuota;

	/** 目标量 */
	private Integer goalQuota;

	/** 最近统计时间 */
	private Date statisticsDate;

	/**
	 * The goal is copied from the task when the user joins, and progress starts at 0. The activity
	 * id and task id come from the same task object, so the task must not be null.
	 */
	public static UrgeUserJoininTaskMapperDbto createZoreEntity(Integer userId, UrgeUserTaskDbto task, Date date) {
		UrgeUserJoininTaskMapperDbto mapper = new UrgeUserJoininTaskMapperDbto();
		mapper.setUserId(userId);
		mapper.setActivityId(task.getActivityId());
		mapper.setTaskId(task.getId());
		mapper.setJoininDate(date);
		mapper.setCurrentQuota(0);
		mapper.setGoalQuota(task.getGoalQuota());
		return mapper;
	}

	/**
	 * User, task, activity, join date and id are all left null. Only progress, statistics date and
	 * goal are set, as the values to change on an existing row.
	 */
	public static UrgeUserJoininTaskMapperDbto createProgressUpdate(int currentQuota, Date date, Integer goalQuota) {
		UrgeUserJoininTaskMapperDbto update = new UrgeUserJoininTaskMapperDbto();
		update.setCurrentQuota(currentQuota);
		update.setStatisticsDate(date);
		update.setGoalQuota(goalQuota);
		return update;
	}

	/**
	 * Both Integers are unboxed, so a null in either one throws NullPointerException. Progress
	 * past the goal still counts as complete.
	 */
	public boolean complateGoal() {
		return currentQuota >= goalQuota;
	}

	/**
	 * The share of the goal reached (at most all of it), weighted by weight of totalWeight.
	 */
	public double complateGoalRatio(double weight, double totalWeight) {
		// The ratio is capped at 1.0 once the goal is met. Example: current 3, goal 4, weight 2,
		// total 8 gives 0.75 * 2 / 8 = 0.1875, while current 6 with the same goal gives 1.0 * 2 /
		// 8 = 0.25. A goal of 0 with non-negative progress counts as complete, so it never divides
		// by zero.
		return (complateGoal() ? 1.0 : currentQuota / (double) goalQuota) * weight / totalWeight;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Integer getActivityId() {
		return activityId;
	}

	public void setActivityId(Integer activityId) {
		this.activityId = activityId;
	}

	public Integer getTaskId() {
		return taskId;
	}

	public void setTaskId(Integer taskId) {
		this.taskId = taskId;
	}

	public Date getJoininDate() {
		return joininDate;
	}

	public void setJoininDate(Date joininDate) {
		this.joininDate = joininDate;
	}

	public Integer getCurrentQuota() {
		return currentQuota;
	}

	public void setCurrentQuota(Integer currentQuota) {
		this.currentQuota = currentQuota;
	}

	public Integer getGoalQuota() {
		return goalQuota;
	}

	public void setGoalQuota(Integer goalQuota) {
		this.goalQuota = goalQuota;
	}

	public Date getStatisticsDate() {
		return statisticsDate;
	}

	public void setStatisticsDate(Date statisticsDate) {
		this.statisticsDate = statisticsDate;
	}
}
