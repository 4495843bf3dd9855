/*
 * Spring component giving inherited base-DAO access to SiteCl253AccessDbto records; it adds only
 * its namespace.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.tdt.dao.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.SiteCl253AccessDao;
import com.braletor.trace.model.dbto.SiteCl253AccessDbto;

import org.springframework.stereotype.Component;

/**
* 253接入 dao
*/
@Component
public class SiteCl253AccessDaoImpl extends PaasDefaultBaseDaoImpl<SiteCl253AccessDbto> implements SiteCl253AccessDao {
	/**
	 * Namespace is the SiteCl253AccessDao interface's fully qualified name, so renaming or moving
	 * that interface changes it.
	 */
	@Override
	public String getNamespace(){
		return SiteCl253AccessDao.class.getName();
	}
	
			
}
