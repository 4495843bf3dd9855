/*
 * Site DAO for ConfigTeamUpgradeConditionDbto records. It adds nothing beyond its namespace, so
 * all data access uses the generic methods inherited from SiteDefaultBaseDaoImpl.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.ConfigTeamUpgradeConditionDao;
import com.braletor.trace.model.dbto.ConfigTeamUpgradeConditionDbto;

import org.springframework.stereotype.Component;

/**
 * ConfigTeamUpgradeConditionDao实现
 *
 */
@Component
public class ConfigTeamUpgradeConditionDaoImpl extends SiteDefaultBaseDaoImpl<ConfigTeamUpgradeConditionDbto> implements ConfigTeamUpgradeConditionDao {

	@Override
	public String getNamespace() {
		return ConfigTeamUpgradeConditionDao.class.getName();
	}

}
