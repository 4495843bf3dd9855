/*
 * Binds the base PaaS DAO to retail ratio records and adds a lookup of one record by site id and
 * goods id.
 */
package com.braletor.tdt.dao.paas;

import com.braletor.framework.model.dao.style2.PaasDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.paas.SiteSettingLevelRewardRetailRatioDbto;

import java.util.Optional;

/**
 * 级别奖励记录表:推广员分佣
 */
public interface SiteSettingLevelRewardRetailRatioDao extends PaasDefaultBaseDao<SiteSettingLevelRewardRetailRatioDbto> {

	@Override
	default SiteSettingLevelRewardRetailRatioDbto createEmptyInstance() {
		return new SiteSettingLevelRewardRetailRatioDbto();
	}

	/**
	 * 商家的商品的推广员分佣记录
	 */
	default Optional<SiteSettingLevelRewardRetailRatioDbto> selectBySiteGoods(int siteId, int goodsId) {
		// Site id and goods id are both conditions; goods id 0 is matched like any other value.
		return selectOnlyOneByMap(MapParams.build("siteId", siteId).param("goodsId", goodsId));
	}
}
