/*
 * Binds profit-ranking records to the inherited site base DAO operations, overriding only the
 * namespace with the DAO interface name.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.ProfitRankingDao;
import com.braletor.trace.model.dbto.ProfitRankingDbto;

import org.springframework.stereotype.Component;

@Component
public class ProfitRankingDaoImpl extends SiteDefaultBaseDaoImpl<ProfitRankingDbto> implements ProfitRankingDao {

	@Override
	public String getNamespace() {
		return ProfitRankingDao.class.getName();
	}

}
