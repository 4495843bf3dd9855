/*
 * Site DAO for ConfigMockProfitDateWeightDbto records. It adds nothing beyond its namespace, so
 * all data access uses SiteDefaultBaseDaoImpl's generic methods.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.ConfigMockProfitDateWeightDao;
import com.braletor.trace.model.dbto.ConfigMockProfitDateWeightDbto;

import org.springframework.stereotype.Component;

/**
 * ConfigMockProfitDateWeightDao实现
 *
 */
@Component
public class ConfigMockProfitDateWeightDaoImpl extends SiteDefaultBaseDaoImpl<ConfigMockProfitDateWeightDbto> implements ConfigMockProfitDateWeightDao {

	@Override
	public String getNamespace() {
		return ConfigMockProfitDateWeightDao.class.getName();
	}

}
