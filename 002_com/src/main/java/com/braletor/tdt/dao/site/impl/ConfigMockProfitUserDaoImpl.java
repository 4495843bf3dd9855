/*
 * Site DAO for ConfigMockProfitUserDbto records. It supplies only its namespace, so all operations
 * are SiteDefaultBaseDaoImpl's generic ones.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.ConfigMockProfitUserDao;
import com.braletor.trace.model.dbto.ConfigMockProfitUserDbto;

import org.springframework.stereotype.Component;

/**
 * @Description: 虚拟佣金对应用户类目
 */
@Component
public class ConfigMockProfitUserDaoImpl extends SiteDefaultBaseDaoImpl<ConfigMockProfitUserDbto> implements ConfigMockProfitUserDao {

	@Override
	public String getNamespace() {
		return ConfigMockProfitUserDao.class.getName();
	}
}
