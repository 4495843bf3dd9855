/*
 * Registers the DAO for StockUserGoodsSurplusDbto rows, setting the namespace and the factory for
 * new entities; other operations are inherited.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.model.dao.style2.impl.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.StockUserGoodsSurplusDao;
import com.braletor.tdt.model.dbto.site.StockUserGoodsSurplusDbto;

import org.springframework.stereotype.Component;

@Component
public class StockUserGoodsSurplusDaoImpl extends SiteDefaultBaseDaoImpl<StockUserGoodsSurplusDbto>
		implements StockUserGoodsSurplusDao {

	public String getNamespace() {
		return StockUserGoodsSurplusDao.class.getName();
	}

	/**
	 * Returns a fresh StockUserGoodsSurplusDbto from its no-arg constructor on each call.
	 */
	@Override
	public StockUserGoodsSurplusDbto createEmptyInstance() {
		return new StockUserGoodsSurplusDbto();
	}
}
