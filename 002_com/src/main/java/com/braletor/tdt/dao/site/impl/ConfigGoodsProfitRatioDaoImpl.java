/*
 * Stores profit ratio rows keyed by strategy and goods id. Reads go through the base selectByMap
 * or named statements. updateByStrategyGoods replaces a goods item's ratio set by deleting the old
 * rows one by one and then inserting the new ones. updateLevelNameBetch sets the name for one
 * level under a strategy.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.ConfigGoodsProfitRatioDao;
import com.braletor.trace.model.dbto.ProfitRatioDbto;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * 
 * @Description: 佣金比例
 */
@Component
public class ConfigGoodsProfitRatioDaoImpl extends SiteDefaultBaseDaoImpl<ProfitRatioDbto> implements ConfigGoodsProfitRatioDao {
	
	private String updateNameByLevel = createStatement("updateNameByLevel");

	@Override
	public String getNamespace() {
		return ConfigGoodsProfitRatioDao.class.getName();
	}

	@Override
	public List<ProfitRatioDbto> selectByStrategyGoods(String strategy, int goodsId) {
		return this.selectByMap(MapParams.build("strategy", strategy).param("goodsId", goodsId));
	}

	@Override
    public void updateByStrategyGoods(String strategy, int goodsId, List<ProfitRatioDbto> newRatios) {
		// Replacement is delete-all-then-insert with no diffing, so an empty newRatios leaves the
		// strategy and goods pair with no rows.
		List<ProfitRatioDbto> oldRatios = selectByStrategyGoods(strategy, goodsId);
		for (ProfitRatioDbto ratio : oldRatios) {
			deleteById(ratio.getId());
		}
		for (ProfitRatioDbto newRatio : newRatios) {
			newRatio.setStrategy(strategy);
			// Strategy and goodsId are forced from the arguments, overriding values in the input
			// objects. The id is cleared so no caller-supplied id goes into the insert.
			newRatio.setId(null);
			newRatio.setGoodsId(goodsId);
			insert(newRatio);
		}

	}

	@Override
	public void updateLevelNameBetch(String strategy, int level, String name) {
		super.getSqlSession().update(updateNameByLevel, MapParams.build("strategy", strategy).param("level", level).param("name", name));
		
	}

	@Override
	public List<ProfitRatioDbto> selectByStrategyNotEqualAndGoodsIdEqual(String strategy, Integer goodsId) {
		// Uses the bare statement name, unlike the createStatement ids used elsewhere in this
		// class.
		return super.getSqlSession().selectList("selectByStrategyNotEqualAndGoodsIdEqual", 
				MapParams.build().param("strategy", strategy).param("goodsId", goodsId));
	}
}
