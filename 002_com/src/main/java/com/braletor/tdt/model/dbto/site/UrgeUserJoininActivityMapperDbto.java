/*
 * Records a user's participation in an activity with its join time, progress and last statistics
 * time. Two factories build records. createZoreEntity makes a fresh join at progress 0.0.
 * createProgressUpdate makes a record carrying just a new progress and statistics time.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.tdt.model.type.urge.ActivityTaskJoininWayType;

import java.util.Date;

/**
 * 描述：用户参与促活计划的记录及其进度
 */
public class UrgeUserJoininActivityMapperDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 用户 */
	private Integer userId;

	/** 活动 */
	private Integer activityId;

	/** 参与方式 */
	private ActivityTaskJoininWayType applyType;

	/** 参与时间 */
	private Date joininDate;

	/** 完成进度，0到1 */
	private Double progress;

	/** 最近统计时间 */
	private Date statisticsDate;

	public static UrgeUserJoininActivityMapperDbto createZoreEntity(Integer userId, UrgeUserActivityDbto activity, Date date) {
		UrgeUserJoininActivityMapperDbto mapper = new UrgeUserJoininActivityMapperDbto();
		mapper.setUserId(userId);
		// A null activity throws NullPointerException, and an activity without an id yields a null
		// activityId. applyType and statisticsDate are left null.
		mapper.setActivityId(activity.getId());
		mapper.setJoininDate(date);
		mapper.setProgress(0.0);
		return mapper;
	}

	public static UrgeUserJoininActivityMapperDbto createProgressUpdate(double progress, Date date) {
		// Only progress and statisticsDate are set. The id, userId and activityId stay null, so
		// this object names no row on its own. The progress is stored as given, and nothing here
		// clamps it to the 0 to 1 range.
		UrgeUserJoininActivityMapperDbto update = new UrgeUserJoininActivityMapperDbto();
		update.setProgress(progress);
		update.setStatisticsDate(date);
		return update;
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

	public ActivityTaskJoininWayType getApplyType() {
		return applyType;
	}

	public void setApplyType(ActivityTaskJoininWayType applyType) {
		this.applyType = applyType;
	}

	public Date getJoininDate() {
		return joininDate;
	}

	public void setJoininDate(Date joininDate) {
		this.joininDate = joininDate;
	}

	public Double getProgress() {
		return progress;
	}

	public void setProgress(Double progress) {
		this.progress = progress;
	}

	public Date getStatisticsDate() {
		return statisticsDate;
	}

	public void setStatisticsDate(Date statisticsDate) {
		this.statisticsDate = statisticsDate;
	}
}
