/*
 * Binds the base PaaS DAO to platform support account records and supplies a fresh
 * SitePlatformSupportAccountDbto through createEmptyInstance.
 */
package com.braletor.tdt.dao.paas;

import com.braletor.framework.model.dao.style2.PaasDefaultBaseDao;
import com.braletor.tdt.model.dbto.paas.SitePlatformSupportAccountDbto;

/**
 * 平台维护接口账号表
 */
public interface SitePlatformSupportAccountDao extends PaasDefaultBaseDao<SitePlatformSupportAccountDbto> {

	@Override
	default SitePlatformSupportAccountDbto createEmptyInstance() {
		return new SitePlatformSupportAccountDbto();
	}
}
