/*
 * Spring component giving inherited base-DAO access to SiteDatabaseConnectDbto records; it adds
 * only its namespace.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.tdt.dao.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.SiteDatabaseConnectDao;
import com.braletor.trace.model.dbto.SiteDatabaseConnectDbto;

import org.springframework.stereotype.Component;

/**
* 数据库连接管理 dao
*/
@Component
public class SiteDatabaseConnectDaoImpl extends PaasDefaultBaseDaoImpl<SiteDatabaseConnectDbto> implements SiteDatabaseConnectDao {
	/**
	 * Namespace is the SiteDatabaseConnectDao interface's fully qualified name, so renaming or
	 * moving that interface changes it.
	 */
	@Override
	public String getNamespace(){
		return SiteDatabaseConnectDao.class.getName();
	}
	
			
}
