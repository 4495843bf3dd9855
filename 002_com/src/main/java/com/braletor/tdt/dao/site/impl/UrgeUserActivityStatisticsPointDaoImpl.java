/*
 * Gives UrgeUserActivityStatisticsPointDbto rows the framework base DAO's operations, supplying
 * the statement namespace and a blank entity factory.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.model.dao.style2.impl.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.UrgeUserActivityStatisticsPointDao;
import com.braletor.tdt.model.dbto.site.UrgeUserActivityStatisticsPointDbto;

import org.springframework.stereotype.Component;

@Component
public class UrgeUserActivityStatisticsPointDaoImpl extends SiteDefaultBaseDaoImpl<UrgeUserActivityStatisticsPointDbto> implements UrgeUserActivityStatisticsPointDao {

    /**
     * Returns a new, unset instance on each call.
     */
    @Override
    public UrgeUserActivityStatisticsPointDbto createEmptyInstance() {
        return new UrgeUserActivityStatisticsPointDbto();
    }
	@Override
	public String getNamespace() {
		return UrgeUserActivityStatisticsPointDao.class.getName();
	}

}
