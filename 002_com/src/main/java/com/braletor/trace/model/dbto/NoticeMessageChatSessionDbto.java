/*
 * Holds the state of one chat session between an initiating user and a passive user: how many
 * messages the passive side has not handled, the time and id of the last message, and when the
 * session was last handled.
 */
package com.braletor.trace.model.dbto;

import java.util.Date;

/**
 * 描述：发起者与被动方之间的聊天会话
 */
public class NoticeMessageChatSessionDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 被动方 */
	private Integer passiveUserId;
	/** 发起者 */
	private Integer initiateUserId;
	/** 被动方未处理的消息数 */
	private Integer unhandleNum;
	/** 最后消息时间 */
	private Date lastActionDate;
	/** 最后消息 */
	private Integer lastActionContentId;
	/** 最后处理时间 */
	private Date lastHandleDate;

	public Integer getPassiveUserId() {
		return passiveUserId;
	}

	public void setPassiveUserId(Integer passiveUserId) {
		this.passiveUserId = passiveUserId;
	}

	public Integer getInitiateUserId() {
		return initiateUserId;
	}

	public void setInitiateUserId(Integer initiateUserId) {
		this.initiateUserId = initiateUserId;
	}

	public Integer getUnhandleNum() {
		return unhandleNum;
	}

	public void setUnhandleNum(Integer unhandleNum) {
		this.unhandleNum = unhandleNum;
	}

	public Date getLastActionDate() {
		return lastActionDate;
	}

	public void setLastActionDate(Date lastActionDate) {
		this.lastActionDate = lastActionDate;
	}

	public Integer getLastActionContentId() {
		return lastActionContentId;
	}

	public void setLastActionContentId(Integer lastActionContentId) {
		this.lastActionContentId = lastActionContentId;
	}

	public Date getLastHandleDate() {
		return lastHandleDate;
	}

	public void setLastHandleDate(Date lastHandleDate) {
		this.lastHandleDate = lastHandleDate;
	}
}
