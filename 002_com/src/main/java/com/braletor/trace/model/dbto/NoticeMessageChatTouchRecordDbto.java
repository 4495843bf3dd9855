/*
 * Records one chat reminder push: which user was reminded and at what time; accessors only.
 */
package com.braletor.trace.model.dbto;

import java.util.Date;

/**
 * 描述：向用户推送聊天提醒的记录
 */
public class NoticeMessageChatTouchRecordDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 被提醒的用户 */
	private Integer touchUserId;
	/** 推送时间 */
	private Date pushDate;

	public Integer getTouchUserId() {
		return touchUserId;
	}

	public void setTouchUserId(Integer touchUserId) {
		this.touchUserId = touchUserId;
	}

	public Date getPushDate() {
		return pushDate;
	}

	public void setPushDate(Date pushDate) {
		this.pushDate = pushDate;
	}
}
