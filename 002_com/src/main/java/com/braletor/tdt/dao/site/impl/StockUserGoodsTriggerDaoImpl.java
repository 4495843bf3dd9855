/*
 * Registers the DAO for StockUserGoodsTriggerDbto rows; operations are inherited, and only the
 * namespace, the interface's fully qualified name, is set here.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.StockUserGoodsTriggerDao;
import com.braletor.tdt.model.dbto.site.StockUserGoodsTriggerDbto;

import org.springframework.stereotype.Component;

@Component
public class StockUserGoodsTriggerDaoImpl extends SiteDefaultBaseDaoImpl<StockUserGoodsTriggerDbto>
		implements StockUserGoodsTriggerDao {

	@Override
	public String getNamespace() {
		return StockUserGoodsTriggerDao.class.getName();
	}
}
