/*
 * Builds directly on the framework's SiteDefaultBaseDaoImpl for UrgeUserActivityDbto rows, with
 * UrgeUserActivityDao as the namespace.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.model.dao.style2.impl.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.UrgeUserActivityDao;
import com.braletor.tdt.model.dbto.site.UrgeUserActivityDbto;

import org.springframework.stereotype.Component;

@Component
public class UrgeUserActivityDaoImpl extends SiteDefaultBaseDaoImpl<UrgeUserActivityDbto> implements UrgeUserActivityDao {
	
	@Override
	public String getNamespace() {
		return UrgeUserActivityDao.class.getName();
	}

}
