/*
 * Looks up invite-code records by building query maps and handing them to the inherited select
 * helpers. Lookups are keyed by user id and channel key together, by code alone, or by user id
 * alone.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.InviteCodeDao;
import com.braletor.trace.model.dbto.InviteCodeDbto;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class InviteCodeDaoImpl extends SiteDefaultBaseDaoImpl<InviteCodeDbto> implements InviteCodeDao {
	/**
	 * Gives the base class the DAO interface's fully qualified name as the namespace.
	 */
	@Override
	public String getNamespace() {
		return InviteCodeDao.class.getName();
	}

	@Override
	public InviteCodeDbto selectByUserIdChannelKey(int userId, int channelKey) {
		// userId and channelKey go into one map, so only a record matching both is looked for.
		return selectOnlyOneByMap(MapParams.buildUserId(userId).param("channelKey", channelKey));
	}

	@Override
	public InviteCodeDbto selectByCode(String inviteCode) {
		return selectOnlyOneByMap(MapParams.build("code", inviteCode));
	}

	@Override
	public List<InviteCodeDbto> selectByUserId(int userId) {
		return selectByMap(MapParams.buildUserId(userId));
	}

}
