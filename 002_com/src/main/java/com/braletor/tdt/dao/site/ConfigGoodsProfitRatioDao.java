/*
 * Data access for profit ratio records by strategy and goods: reads by strategy or by strategy and
 * goods id, updates the records of one strategy and goods, and renames a level within a strategy.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.ProfitRatioDbto;
import com.braletor.trace.model.type.ProfitStrategyType;

import java.util.List;

public interface ConfigGoodsProfitRatioDao extends DefaultBaseDao<Integer, ProfitRatioDbto>
{
	List<ProfitRatioDbto> selectByStrategyGoods(String strategy, int goodsId);

	default List<ProfitRatioDbto> selectByStrategy(ProfitStrategyType strategy)
	{
		// Passes the strategy enum as the filter value, while the abstract methods take the
		// strategy as a String.
		return selectByMap(MapParams.build("strategy", strategy));
	}

	void updateByStrategyGoods(String strategy, int goodsId, List<ProfitRatioDbto> dbtos);

	void updateLevelNameBetch(String strategy, int level, String newLevelName);

	@Deprecated
	List<ProfitRatioDbto> selectByStrategyNotEqualAndGoodsIdEqual(String strategy, Integer goodsId);
}
