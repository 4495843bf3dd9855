/*
 * Binds the base PaaS DAO to page records, uses this interface's full class name as the namespace,
 * and adds a lookup by page key.
 */
package com.braletor.tdt.dao.paas;

import com.braletor.framework.model.dao.style2.PaasDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.paas.NavigationSiteViewPageDbto;

import java.util.Optional;

/**
 * 商家后台的页面
 */
public interface NavigationSiteViewPageDao extends PaasDefaultBaseDao<NavigationSiteViewPageDbto> {

	@Override
	default NavigationSiteViewPageDbto createEmptyInstance() {
		return new NavigationSiteViewPageDbto();
	}

	@Override
	default String getNamespace() {
		return NavigationSiteViewPageDao.class.getName();
	}

	/**
	 * 页面标识对应的页面
	 */
	default Optional<NavigationSiteViewPageDbto> selectByPageKey(String pageKey) {
		// Matches on the pageKey parameter alone, with no site condition.
		return selectOnlyOneByMap(MapParams.build("pageKey", pageKey));
	}
}
