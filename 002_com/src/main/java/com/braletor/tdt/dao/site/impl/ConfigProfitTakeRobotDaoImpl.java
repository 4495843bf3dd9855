/*
 * Site DAO for ConfigProfitTakeRobotDbto records. It defines only getNamespace, so every operation
 * is one of SiteDefaultBaseDaoImpl's generic methods.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.ConfigProfitTakeRobotDao;
import com.braletor.trace.model.dbto.ConfigProfitTakeRobotDbto;

import org.springframework.stereotype.Component;

/**
 * ConfigProfitTakeRobot
 *
 */
@Component
public class ConfigProfitTakeRobotDaoImpl extends SiteDefaultBaseDaoImpl<ConfigProfitTakeRobotDbto> implements ConfigProfitTakeRobotDao {

	@Override
	public String getNamespace() {
		return ConfigProfitTakeRobotDao.class.getName();
	}

}
