/*
 * Gives UrgeUserJoininTaskMapperDbto rows the framework base DAO's operations, using the
 * UrgeUserJoininTaskMapperDao interface name as namespace.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.model.dao.style2.impl.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.UrgeUserJoininTaskMapperDao;
import com.braletor.tdt.model.dbto.site.UrgeUserJoininTaskMapperDbto;

import org.springframework.stereotype.Component;

@Component
public class UrgeUserJoininTaskMapperDaoImpl extends SiteDefaultBaseDaoImpl<UrgeUserJoininTaskMapperDbto> implements UrgeUserJoininTaskMapperDao {

	@Override
	public String getNamespace() {
		return UrgeUserJoininTaskMapperDao.class.getName();
	}

}
