package com.braletor.trace.model.type;

/**
 * 描述：报表的类型
 */
public enum ReportType {
	/** 注册 */
	reg,
	/** 零售 */
	retail,
	/** 团队 */
	team,
	/** 粉丝 */
	fans
}
