/*
 * DAO for team upgrade-condition rows that adds nothing to the site base DAO except naming
 * ConfigTeamUpgradeConditionDao as its statement namespace.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.ConfigTeamUpgradeConditionDao;
import com.braletor.trace.model.dbto.ConfigTeamUpgradeConditionDbto;

import org.springframework.stereotype.Component;

@Component
public class ConfigTeamUpgradeConditionDaoImpl extends SiteDefaultBaseDaoImpl<ConfigTeamUpgradeConditionDbto>
		implements ConfigTeamUpgradeConditionDao {
	@Override
	public String getNamespace() {
		return ConfigTeamUpgradeConditionDao.class.getName();
	}


}
