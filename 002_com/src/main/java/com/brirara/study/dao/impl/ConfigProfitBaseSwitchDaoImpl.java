/*
 * DAO for profit base-switch rows that adds nothing to the site base DAO except naming
 * ConfigProfitBaseSwitchDao as its statement namespace.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.ConfigProfitBaseSwitchDao;
import com.braletor.trace.model.dbto.ConfigProfitBaseSwitchDbto;

import org.springframework.stereotype.Component;

@Component
public class ConfigProfitBaseSwitchDaoImpl extends SiteDefaultBaseDaoImpl<ConfigProfitBaseSwitchDbto>
		implements ConfigProfitBaseSwitchDao {
	@Override
	public String getNamespace() {
		return ConfigProfitBaseSwitchDao.class.getName();
	}

}
