/*
 * Binds the base PaaS DAO to menu records; it supplies an empty record and uses this interface's
 * full class name as the namespace.
 */
package com.braletor.tdt.dao.paas;

import com.braletor.framework.model.dao.style2.PaasDefaultBaseDao;
import com.braletor.tdt.model.dbto.paas.NavigationSiteViewMenuDbto;

/**
 * 商家后台的菜单
 */
public interface NavigationSiteViewMenuDao extends PaasDefaultBaseDao<NavigationSiteViewMenuDbto> {

	@Override
	default NavigationSiteViewMenuDbto createEmptyInstance() {
		return new NavigationSiteViewMenuDbto();
	}

	@Override
	default String getNamespace() {
		return NavigationSiteViewMenuDao.class.getName();
	}
}
