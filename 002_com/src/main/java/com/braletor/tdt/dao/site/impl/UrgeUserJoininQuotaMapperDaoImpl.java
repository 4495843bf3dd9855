/*
 * Provides the framework base DAO's operations for UrgeUserJoininQuotaMapperDbto rows, with the
 * UrgeUserJoininQuotaMapperDao interface name as namespace.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.model.dao.style2.impl.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.UrgeUserJoininQuotaMapperDao;
import com.braletor.tdt.model.dbto.site.UrgeUserJoininQuotaMapperDbto;

import org.springframework.stereotype.Component;

@Component
public class UrgeUserJoininQuotaMapperDaoImpl extends SiteDefaultBaseDaoImpl<UrgeUserJoininQuotaMapperDbto> implements UrgeUserJoininQuotaMapperDao {

	@Override
	public String getNamespace() {
		return UrgeUserJoininQuotaMapperDao.class.getName();
	}

}
