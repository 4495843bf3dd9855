/*
 * Binds the base PaaS DAO to dynamic SQL view page records, using this interface's full class name
 * as the namespace.
 */
package com.braletor.tdt.dao.paas;

import com.braletor.framework.model.dao.style2.PaasDefaultBaseDao;
import com.braletor.tdt.model.dbto.paas.SiteDynamicSqlViewPageDbto;

public interface SiteDynamicSqlViewPageDao extends PaasDefaultBaseDao<SiteDynamicSqlViewPageDbto> {

	@Override
	default SiteDynamicSqlViewPageDbto createEmptyInstance() {
		return new SiteDynamicSqlViewPageDbto();
	}

	default String getNamespace() {
		return SiteDynamicSqlViewPageDao.class.getName();
	}
}
