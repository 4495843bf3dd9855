/*
 * Binds the base PaaS DAO to site account records and supplies a fresh SiteUseAccountDbto through
 * createEmptyInstance.
 */
package com.braletor.tdt.dao.paas;

import com.braletor.framework.model.dao.style2.PaasDefaultBaseDao;
import com.braletor.tdt.model.dbto.paas.SiteUseAccountDbto;

/**
 * 商家基础绑定接口账号表
 */
public interface SiteUseAccountDao extends PaasDefaultBaseDao<SiteUseAccountDbto> {

	@Override
	default SiteUseAccountDbto createEmptyInstance() {
		return new SiteUseAccountDbto();
	}
}
