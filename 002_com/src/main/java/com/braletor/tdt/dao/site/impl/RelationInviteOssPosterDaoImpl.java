/*
 * Binds relation invite OSS poster records to the inherited site base DAO operations, overriding
 * only the namespace with the DAO interface name.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.RelationInviteOssPosterDao;
import com.braletor.trace.model.dbto.RelationInviteOssPosterDbto;

import org.springframework.stereotype.Component;

@Component
public class RelationInviteOssPosterDaoImpl extends SiteDefaultBaseDaoImpl<RelationInviteOssPosterDbto> implements RelationInviteOssPosterDao {

	@Override
	public String getNamespace() {
		return RelationInviteOssPosterDao.class.getName();
	}
	
}
