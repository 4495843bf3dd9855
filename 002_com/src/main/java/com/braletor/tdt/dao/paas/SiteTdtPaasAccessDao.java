/*
 * Binds the base PaaS DAO to PaaS access records, supplying an empty record and using this
 * interface's full class name as the namespace.
 */
package com.braletor.tdt.dao.paas;

import com.braletor.framework.model.dao.style2.PaasDefaultBaseDao;
import com.braletor.tdt.model.dbto.paas.SiteTdtPaasAccessDbto;

/**
 * 基础权益接口访问表
 */
public interface SiteTdtPaasAccessDao extends PaasDefaultBaseDao<SiteTdtPaasAccessDbto> {

	@Override
	default SiteTdtPaasAccessDbto createEmptyInstance() {
		return new SiteTdtPaasAccessDbto();
	}

	@Override
	default String getNamespace() {
		return SiteTdtPaasAccessDao.class.getName();
	}
}
