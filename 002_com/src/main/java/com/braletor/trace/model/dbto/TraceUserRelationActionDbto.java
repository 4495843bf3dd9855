/*
 * Records one action by an initiating user toward a passive user, with the action time; accessors
 * only.
 */
package com.braletor.trace.model.dbto;

import java.util.Date;

/**
 * 描述：用户对用户的行为
 */
public class TraceUserRelationActionDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 发起的用户id */
	private Integer initiateUserId;
	/** 被作用的用户id */
	private Integer passiveUserId;
	/** 行为时间 */
	private Date actionDate;

	public Integer getInitiateUserId() {
		return initiateUserId;
	}

	public void setInitiateUserId(Integer initiateUserId) {
		this.initiateUserId = initiateUserId;
	}

	public Integer getPassiveUserId() {
		return passiveUserId;
	}

	public void setPassiveUserId(Integer passiveUserId) {
		this.passiveUserId = passiveUserId;
	}

	public Date getActionDate() {
		return actionDate;
	}

	public void setActionDate(Date actionDate) {
		this.actionDate = actionDate;
	}
}
