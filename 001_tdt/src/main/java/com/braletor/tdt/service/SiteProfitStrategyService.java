package com.braletor.tdt.service;

import com.braletor.trace.model.dbto.ProfitRatioDbto;
import com.braletor.trace.model.type.ProfitStrategyType;

/**
 * 商家的利润策略(收益模式)
 */
public interface SiteProfitStrategyService {

	/**
	 * 商家一种利润策略在一个等级的佣金比例(各商品同一等级的名称相同, 取商品id最小的), 没有时是请求错误
	 */
	ProfitRatioDbto getDefaultRatio(ProfitStrategyType strategy, int level);
}
