/*
 * Provides the framework base DAO's operations for UrgeUserJoininActivityMapperDbto rows, with the
 * UrgeUserJoininActivityMapperDao interface name as namespace.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.model.dao.style2.impl.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.UrgeUserJoininActivityMapperDao;
import com.braletor.tdt.model.dbto.site.UrgeUserJoininActivityMapperDbto;

import org.springframework.stereotype.Component;

@Component
public class UrgeUserJoininActivityMapperDaoImpl extends SiteDefaultBaseDaoImpl<UrgeUserJoininActivityMapperDbto> implements UrgeUserJoininActivityMapperDao {

	@Override
	public String getNamespace() {
		return UrgeUserJoininActivityMapperDao.class.getName();
	}

}
