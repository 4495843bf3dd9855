/*
 * DAO for mock-profit user rows that adds nothing to the site base DAO except naming
 * ConfigMockProfitUserDao as its statement namespace.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.ConfigMockProfitUserDao;
import com.braletor.trace.model.dbto.ConfigMockProfitUserDbto;

import org.springframework.stereotype.Component;

@Component
public class ConfigMockProfitUserDaoImpl extends SiteDefaultBaseDaoImpl<ConfigMockProfitUserDbto>
		implements ConfigMockProfitUserDao {

	@Override
	public String getNamespace() {
		return ConfigMockProfitUserDao.class.getName();
	}


}
