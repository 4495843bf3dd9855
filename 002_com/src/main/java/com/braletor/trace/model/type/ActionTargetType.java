package com.braletor.trace.model.type;

/**
 * 描述：用户行为作用的目标类型
 */
public enum ActionTargetType {
	/** 用户 */
	user,
	/** 商品 */
	goods
}
