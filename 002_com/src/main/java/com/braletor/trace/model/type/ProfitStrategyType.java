package com.braletor.trace.model.type;

/**
 * 描述：利润策略(收益模式)
 */
public enum ProfitStrategyType {
	/** 零售 */
	retail,
	/** 团队 */
	team
}
