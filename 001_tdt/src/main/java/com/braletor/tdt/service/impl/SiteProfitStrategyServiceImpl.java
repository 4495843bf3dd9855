/*
 * Finds the default commission ratio for a profit strategy at one level among all ratios stored
 * for that strategy.
 */
package com.braletor.tdt.service.impl;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.status.Status;
import com.braletor.tdt.dao.site.ConfigGoodsProfitRatioDao;
import com.braletor.tdt.service.SiteProfitStrategyService;
import com.braletor.trace.model.dbto.ProfitRatioDbto;
import com.braletor.trace.model.type.ProfitStrategyType;

import java.util.Comparator;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SiteProfitStrategyServiceImpl implements SiteProfitStrategyService {

	@Autowired
	private ConfigGoodsProfitRatioDao configGoodsProfitRatioDao;

	@Override
	public ProfitRatioDbto getDefaultRatio(ProfitStrategyType strategy, int level) {
		// Loads every ratio of the strategy, keeps those at the level, and takes the one with the
		// smallest goods id. For example, level 2 rows for goods 0 and 15 yield the goods 0 row.
		// If no row has that level, it throws the no-data BadReqException.
		return configGoodsProfitRatioDao.selectByStrategy(strategy).stream().filter(ratio -> ratio.getLevel() == level)
				.min(Comparator.comparing(ProfitRatioDbto::getGoodsId))
				.orElseThrow(() -> new BadReqException(Status.BadReq.noData, "没有利润策略:[%s]等级:[%s]的佣金比例", strategy, level));
	}
}
