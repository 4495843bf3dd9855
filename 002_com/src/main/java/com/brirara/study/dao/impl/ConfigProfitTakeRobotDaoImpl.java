/*
 * DAO for profit take-robot rows that adds nothing to the site base DAO except naming
 * ConfigProfitTakeRobotDao as its statement namespace.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.ConfigProfitTakeRobotDao;
import com.braletor.trace.model.dbto.ConfigProfitTakeRobotDbto;

import org.springframework.stereotype.Component;

@Component
public class ConfigProfitTakeRobotDaoImpl extends SiteDefaultBaseDaoImpl<ConfigProfitTakeRobotDbto> implements ConfigProfitTakeRobotDao {
	@Override
	public String getNamespace() {
		return ConfigProfitTakeRobotDao.class.getName();
	}

}
