package com.brirara.study.dao;

import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.ProfitRatioDbto;
import com.braletor.trace.model.type.ProfitStrategyType;

import java.util.List;

/**
 * Profit ratio rows, looked up per strategy and per goods.
 */
public interface ConfigGoodsProfitRatioDao extends 
		DefaultBaseDao<Integer, ProfitRatioDbto>{

	/**
	 * 查找某策略的分润比
	 */
	List<ProfitRatioDbto> selectByStrategyGoods(String strategy, int goodsId);

	/**
	 * 某策略的分润
	 * 
	 * @param strategy
	 */
	default List<ProfitRatioDbto> selectByStrategy(ProfitStrategyType strategy) {
		// This passes the enum itself, while the other lookups here take the strategy as a String.
		return this.selectByMap(MapParams.build("strategy", strategy));
	}

	/**
	 * 重置某策略某商品的分润比
	 * @param strategy
	 * @param orginGoodsId 
	 * @param ratios 
	 */
	void updateByStrategyGoods(String strategy, int orginGoodsId, List<ProfitRatioDbto> ratios);

	/**
	 * 每一层指定一个名字
	 * @param strategyType 策略类型
	 * @param backLevel
	 * @param topLeveName 最高层名字
	 */
	void updateLevelNameBetch(String strategyType, int backLevel, String topLeveName);

	/**
	 * 查找商品的层级
	 * @param strategy
	 * @param goodsId
	 * @return
	 */
	List<ProfitRatioDbto> selectByStrategyNotEqualAndGoodsIdEqual(String strategy, Integer goodsId);
}
