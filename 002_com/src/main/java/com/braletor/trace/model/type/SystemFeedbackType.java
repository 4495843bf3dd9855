package com.braletor.trace.model.type;

/**
 * 描述：用户对系统反馈的范围
 */
public enum SystemFeedbackType {
	/** 问题 */
	bug,
	/** 建议 */
	advice
}
