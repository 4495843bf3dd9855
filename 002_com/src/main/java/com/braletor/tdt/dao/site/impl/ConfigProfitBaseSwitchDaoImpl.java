/*
 * Site DAO for ConfigProfitBaseSwitchDbto records. It defines only getNamespace, so every query
 * and write goes through SiteDefaultBaseDaoImpl's generic methods.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.ConfigProfitBaseSwitchDao;
import com.braletor.trace.model.dbto.ConfigProfitBaseSwitchDbto;

import org.springframework.stereotype.Component;

/**
 * 
 * @Description: ConfigProfitBaseSwitchDao实现
 */
@Component
public class ConfigProfitBaseSwitchDaoImpl extends SiteDefaultBaseDaoImpl<ConfigProfitBaseSwitchDbto> implements ConfigProfitBaseSwitchDao {

	@Override
	public String getNamespace() {
		return ConfigProfitBaseSwitchDao.class.getName();
	}

}
