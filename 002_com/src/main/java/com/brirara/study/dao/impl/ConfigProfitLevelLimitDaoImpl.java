/*
 * DAO for profit level-limit rows that adds nothing to the site base DAO except naming
 * ConfigProfitLevelLimitDao as its statement namespace.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.ConfigProfitLevelLimitDao;
import com.braletor.trace.model.dbto.ConfigProfitLevelLimitDbto;

import org.springframework.stereotype.Component;

@Component
public class ConfigProfitLevelLimitDaoImpl extends SiteDefaultBaseDaoImpl<ConfigProfitLevelLimitDbto>
		implements ConfigProfitLevelLimitDao {
	@Override
	public String getNamespace() {
		return ConfigProfitLevelLimitDao.class.getName();
	}
}
