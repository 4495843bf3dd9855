package com.braletor.trace.model.type;

/**
 * 描述：用户对用户发起的行为类型
 */
public enum ActionBehaviourType {
	/** 访问 */
	visit,
	/** 分享 */
	share
}
