/*
 * A quota that belongs to a task, with a soft-delete flag. ifNotDelete treats a null flag as not
 * deleted. matchTaskId compares task ids with null-safe equality.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

import java.util.Objects;

/**
 * 描述：促活任务下的指标
 */
public class UrgeUserQuotaDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 所属任务 */
	private Integer taskId;

	/** 是否已删除 */
	private Boolean delete;

	/**
	 * Only Boolean.TRUE counts as deleted; null and false both give true.
	 */
	public boolean ifNotDelete() {
		return !Boolean.TRUE.equals(delete);
	}

	/**
	 * Objects.equals makes a null task id match a null argument.
	 */
	public boolean matchTaskId(Integer taskId) {
		return Objects.equals(this.taskId, taskId);
	}

	public Integer getTaskId() {
		return taskId;
	}

	public void setTaskId(Integer taskId) {
		this.taskId = taskId;
	}

	public Boolean getDelete() {
		return delete;
	}

	public void setDelete(Boolean delete) {
		this.delete = delete;
	}
}
