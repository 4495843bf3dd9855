package com.braletor.trace.model.type;

/**
 * 描述：关系树的类型
 */
public enum RelationType {
	/** 注册 */
	reg,
	/** 零售 */
	retail,
	/** 团队 */
	team
}
