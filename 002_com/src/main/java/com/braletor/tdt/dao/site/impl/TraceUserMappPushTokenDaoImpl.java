/*
 * Exposes the base DAO operations for TraceUserMappPushTokenDbto rows; the only thing set here is
 * the statement namespace, the TraceUserMappPushTokenDao interface name.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.TraceUserMappPushTokenDao;
import com.braletor.trace.model.dbto.TraceUserMappPushTokenDbto;

import org.springframework.stereotype.Component;

@Component
public class TraceUserMappPushTokenDaoImpl extends SiteDefaultBaseDaoImpl<TraceUserMappPushTokenDbto> implements TraceUserMappPushTokenDao {

	@Override
	public String getNamespace() {
		return TraceUserMappPushTokenDao.class.getName();
	}

}
