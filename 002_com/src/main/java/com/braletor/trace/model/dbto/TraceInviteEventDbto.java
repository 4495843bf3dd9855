/*
 * Records one invite event: a client arrived through an invite code from an inviter user; holds
 * the inviter, the invitee's user id and client id, the code, and event, creation and update
 * times.
 */
package com.braletor.trace.model.dbto;

import java.util.Date;

/**
 * 描述：邀请事件: 被邀请的客户端通过邀请码到来
 */
public class TraceInviteEventDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 邀请人用户id */
	private Integer inviterUserId;
	/** 被邀请人用户id, 未登录时为空 */
	private Integer inviteeUserId;
	/** 被邀请人的客户端id */
	private String inviteeClientId;
	/** 邀请码 */
	private String inviteCode;
	/** 事件时间 */
	private Date eventDate;
	/** 记录时间 */
	private Date createDate;
	/** 修改时间 */
	private Date updateDate;

	public Integer getInviterUserId() {
		return inviterUserId;
	}

	public void setInviterUserId(Integer inviterUserId) {
		this.inviterUserId = inviterUserId;
	}

	public Integer getInviteeUserId() {
		return inviteeUserId;
	}

	public void setInviteeUserId(Integer inviteeUserId) {
		this.inviteeUserId = inviteeUserId;
	}

	public String getInviteeClientId() {
		return inviteeClientId;
	}

	public void setInviteeClientId(String inviteeClientId) {
		this.inviteeClientId = inviteeClientId;
	}

	public String getInviteCode() {
		return inviteCode;
	}

	public void setInviteCode(String inviteCode) {
		this.inviteCode = inviteCode;
	}

	public Date getEventDate() {
		return eventDate;
	}

	public void setEventDate(Date eventDate) {
		this.eventDate = eventDate;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
}
