/*
 * Binds team direct-member relation records to the framework's site base DAO operations,
 * overriding only the namespace with the DAO interface's fully qualified name.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.model.dao.style2.impl.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.RelationTeamDirectMemberDao;
import com.braletor.tdt.model.dbto.site.RelationTeamDirectMemberDbto;

import org.springframework.stereotype.Component;

@Component
public class RelationTeamDirectMemberDaoImpl extends SiteDefaultBaseDaoImpl<RelationTeamDirectMemberDbto> implements RelationTeamDirectMemberDao {

	@Override
	public String getNamespace() {
		return RelationTeamDirectMemberDao.class.getName();
	}
	
}
