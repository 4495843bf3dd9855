package com.braletor.trace.model.type;

/**
 * 描述：促活任务关注的用户行为
 */
public enum UserActionConcernType {
	/** 邀请的用户数 */
	inviteUserCount
}
