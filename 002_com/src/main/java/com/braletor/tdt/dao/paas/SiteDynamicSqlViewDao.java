/*
 * Binds the base PaaS DAO to dynamic SQL view records, using this interface's full class name as
 * the namespace.
 */
package com.braletor.tdt.dao.paas;

import com.braletor.framework.model.dao.style2.PaasDefaultBaseDao;
import com.braletor.tdt.model.dbto.paas.SiteDynamicSqlViewDbto;

public interface SiteDynamicSqlViewDao extends PaasDefaultBaseDao<SiteDynamicSqlViewDbto> {

	@Override
	default SiteDynamicSqlViewDbto createEmptyInstance() {
		return new SiteDynamicSqlViewDbto();
	}

	default String getNamespace() {
		return SiteDynamicSqlViewDao.class.getName();
	}
}
