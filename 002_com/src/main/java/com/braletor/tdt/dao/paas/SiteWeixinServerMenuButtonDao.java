/*
 * Data access for SiteWeixinServerMenuButtonDbto rows on the PaaS base DAO, adding only the
 * empty-instance factory.
 */
package com.braletor.tdt.dao.paas;

import com.braletor.framework.model.dao.style2.PaasDefaultBaseDao;
import com.braletor.tdt.model.dbto.paas.SiteWeixinServerMenuButtonDbto;

/**
 * 指定更新微信服务号菜单表
 */
public interface SiteWeixinServerMenuButtonDao extends PaasDefaultBaseDao<SiteWeixinServerMenuButtonDbto> {

	/**
	 * Hands the inherited base DAO a new, empty entity on each call.
	 */
	@Override
	default SiteWeixinServerMenuButtonDbto createEmptyInstance() {
		return new SiteWeixinServerMenuButtonDbto();
	}
}
