/*
 * Profit-ratio rows keyed by a strategy and a goods id. The DAO looks up the rows for a pair and
 * replaces the whole set for a pair. It also renames one level within a strategy and lists a goods
 * id's rows that fall under a different strategy.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.ConfigGoodsProfitRatioDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.ProfitRatioDbto;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class ConfigGoodsProfitRatioDaoImpl extends SiteDefaultBaseDaoImpl<ProfitRatioDbto>
		implements ConfigGoodsProfitRatioDao {

	private String updateNameByLevel = createStatement("updateNameByLevel");

	@Override
	public String getNamespace() {
		return ConfigGoodsProfitRatioDao.class.getName();
	}

	@Override
	public List<ProfitRatioDbto> selectByStrategyGoods(String strategy, int goodsId) {
		return this
				.selectByMap(MapParams.build("strategy", strategy).param("goodsId", goodsId));
	}

	@Override
	public void updateByStrategyGoods(String strategy, int goodsId, List<ProfitRatioDbto> newRatios) {
		// Old rows are deleted one at a time by id before any new row is inserted; this method
		// declares no transaction of its own.
		List<ProfitRatioDbto> oldRatios = selectByStrategyGoods(strategy, goodsId);
		// 1.删除策略关联物品的所有数据
		for (ProfitRatioDbto ratio : oldRatios) {
			this.deleteById(ratio.getId());
		}
		// 2.批量插入新数据
		for (ProfitRatioDbto newRatio : newRatios) {
			// Each passed object is changed in place: strategy and goodsId are forced to the
			// target pair and the id is cleared, so every insert writes a new row.
			newRatio.setStrategy(strategy);
			newRatio.setId(null);
			newRatio.setGoodsId(goodsId);
			this.insert(newRatio);
		}
	}

	@Override
	public void updateLevelNameBetch(String strategy, int level, String name) {
		// Only strategy, level and name are passed, with no goods id.
		this.getSqlSession().update(updateNameByLevel, MapParams.build("strategy", strategy).param("level", level).param("name", name));
	}

	@Override
	public List<ProfitRatioDbto> selectByStrategyNotEqualAndGoodsIdEqual(String strategy, Integer goodsId) {
		// The statement name is passed bare here, whereas updateNameByLevel goes through
		// createStatement.
		return this.getSqlSession().selectList("selectByStrategyNotEqualAndGoodsIdEqual",
				MapParams.build().param("strategy", strategy).param("goodsId", goodsId));
	}


}
