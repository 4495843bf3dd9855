/*
 * Site DAO for ConfigMockProfitPossiblePriceDbto records. It defines only getNamespace, leaving
 * every read and write to the generic methods inherited from SiteDefaultBaseDaoImpl.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.ConfigMockProfitPossiblePriceDao;
import com.braletor.trace.model.dbto.ConfigMockProfitPossiblePriceDbto;

import org.springframework.stereotype.Component;

/**
 * ConfigMockProfitPossiblePriceDao实现
 *
 */
@Component
public class ConfigMockProfitPossiblePriceDaoImpl extends SiteDefaultBaseDaoImpl<ConfigMockProfitPossiblePriceDbto> implements ConfigMockProfitPossiblePriceDao {

	@Override
	public String getNamespace() {
		return ConfigMockProfitPossiblePriceDao.class.getName();
	}

}
