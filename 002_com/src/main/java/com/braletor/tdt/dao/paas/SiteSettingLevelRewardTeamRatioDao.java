/*
 * Adds a lookup of one team ratio record by site id and goods id on top of the base PaaS DAO.
 * Unlike the retail ratio DAO, it does not override createEmptyInstance.
 */
package com.braletor.tdt.dao.paas;

import com.braletor.framework.model.dao.style2.PaasDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.paas.SiteSettingLevelRewardTeamRatioDbto;

import java.util.Optional;

/**
 * 团队统计地区奖励比例:经销商分佣
 */
public interface SiteSettingLevelRewardTeamRatioDao extends PaasDefaultBaseDao<SiteSettingLevelRewardTeamRatioDbto> {

	/**
	 * 商家的商品的经销商分佣记录
	 */
	default Optional<SiteSettingLevelRewardTeamRatioDbto> selectBySiteGoods(int siteId, int goodsId) {
		return selectOnlyOneByMap(MapParams.build("siteId", siteId).param("goodsId", goodsId));
	}
}
