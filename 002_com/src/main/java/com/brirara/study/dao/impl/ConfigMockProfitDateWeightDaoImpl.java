/*
 * DAO for mock-profit date-weight rows that adds nothing to the site base DAO except naming
 * ConfigMockProfitDateWeightDao as its statement namespace.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.ConfigMockProfitDateWeightDao;
import com.braletor.trace.model.dbto.ConfigMockProfitDateWeightDbto;

import org.springframework.stereotype.Component;

@Component
public class ConfigMockProfitDateWeightDaoImpl extends SiteDefaultBaseDaoImpl<ConfigMockProfitDateWeightDbto>
		implements ConfigMockProfitDateWeightDao {
	@Override
	public String getNamespace() {
		return ConfigMockProfitDateWeightDao.class.getName();
	}

}
