package com.braletor.trace.model.type;

/**
 * 描述：聊天消息的状态
 */
public enum ChatContentStatusType {
	/** 未读 */
	unread,
	/** 已读 */
	read
}
