/*
 * Registers the DAO for StockUserBackOverviewDbto rows; operations are inherited, and only the
 * namespace, the interface's fully qualified name, is set here.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.StockUserBackOverviewDao;
import com.braletor.tdt.model.dbto.site.StockUserBackOverviewDbto;

import org.springframework.stereotype.Component;

@Component
public class StockUserBackOverviewDaoImpl extends SiteDefaultBaseDaoImpl<StockUserBackOverviewDbto>
		implements StockUserBackOverviewDao {

	@Override
	public String getNamespace() {
		return StockUserBackOverviewDao.class.getName();
	}
}
