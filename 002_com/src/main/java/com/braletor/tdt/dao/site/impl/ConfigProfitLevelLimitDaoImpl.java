/*
 * Site DAO for ConfigProfitLevelLimitDbto records. It supplies only its namespace, and all reads
 * and writes come from SiteDefaultBaseDaoImpl's generic methods.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.ConfigProfitLevelLimitDao;
import com.braletor.trace.model.dbto.ConfigProfitLevelLimitDbto;

import org.springframework.stereotype.Component;

/**
 * 
 * @Description: 佣金限制
 */
@Component
public class ConfigProfitLevelLimitDaoImpl extends SiteDefaultBaseDaoImpl<ConfigProfitLevelLimitDbto> implements ConfigProfitLevelLimitDao {

	@Override
	public String getNamespace() {
		return ConfigProfitLevelLimitDao.class.getName();
	}
}
