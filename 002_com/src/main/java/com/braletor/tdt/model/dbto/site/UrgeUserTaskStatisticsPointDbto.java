/*
 * One statistics moment of a task: which task, the moment itself (pointDate) and the status of the
 * count at that moment. The class only holds data through getters and setters and does no
 * checking. The status values come from ActivityTaskStatisticsStatusType.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.tdt.model.type.urge.ActivityTaskStatisticsStatusType;

import java.util.Date;

/**
 * 描述：促活任务的统计时间点
 */
public class UrgeUserTaskStatisticsPointDbto extends AbstractDbtoEntity {

	/**
	 * serialVersionUID is fixed at 1L. Changing it makes instances serialized under the old value
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/** 所属任务 */
	private Integer taskId;

	/** 统计状态 */
	private ActivityTaskStatisticsStatusType statisticsStatus;

	/** 统计时间点 */
	private Date pointDate;

	public Integer getTaskId() {
		return taskId;
	}

	public void setTaskId(Integer taskId) {
		this.taskId = taskId;
	}

	public ActivityTaskStatisticsStatusType getStatisticsStatus() {
		return statisticsStatus;
	}

	public void setStatisticsStatus(ActivityTaskStatisticsStatusType statisticsStatus) {
		this.statisticsStatus = statisticsStatus;
	}

	public Date getPointDate() {
		return pointDate;
	}

	public void setPointDate(Date pointDate) {
		this.pointDate = pointDate;
	}
}
