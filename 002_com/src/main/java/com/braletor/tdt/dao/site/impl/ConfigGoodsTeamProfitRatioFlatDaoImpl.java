/*
 * Site DAO for ConfigGoodsTeamProfitRatioFlatDbto records. It defines only getNamespace, so every
 * query and write is one of SiteDefaultBaseDaoImpl's generic operations.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.ConfigGoodsTeamProfitRatioFlatDao;
import com.braletor.tdt.model.dbto.site.ConfigGoodsTeamProfitRatioFlatDbto;

import org.springframework.stereotype.Component;

@Component
public class ConfigGoodsTeamProfitRatioFlatDaoImpl extends SiteDefaultBaseDaoImpl<ConfigGoodsTeamProfitRatioFlatDbto>
		implements ConfigGoodsTeamProfitRatioFlatDao {

	@Override
	public String getNamespace() {
		return ConfigGoodsTeamProfitRatioFlatDao.class.getName();
	}

}
