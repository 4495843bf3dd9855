/*
 * DAO for mock-profit possible-price rows that adds nothing to the site base DAO except naming
 * ConfigMockProfitPossiblePriceDao as its statement namespace.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.ConfigMockProfitPossiblePriceDao;
import com.braletor.trace.model.dbto.ConfigMockProfitPossiblePriceDbto;

import org.springframework.stereotype.Component;

@Component
public class ConfigMockProfitPossiblePriceDaoImpl extends SiteDefaultBaseDaoImpl<ConfigMockProfitPossiblePriceDbto>
		implements ConfigMockProfitPossiblePriceDao {

	@Override
	public String getNamespace() {
		return ConfigMockProfitPossiblePriceDao.class.getName();
	}

}
