/*
 * Spring component for domain management records, with all operations inherited from
 * PaasDefaultBaseDaoImpl.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.SiteAppClientDomainDao;
import com.braletor.trace.model.dbto.SiteAppClientDomainDbto;

import org.springframework.stereotype.Component;

/**
* 域名管理 dao
*/
@Component
public class SiteAppClientDomainDaoImpl extends PaasDefaultBaseDaoImpl<SiteAppClientDomainDbto> implements SiteAppClientDomainDao {
	/**
	 * The namespace is the DAO interface's fully qualified class name.
	 */
	@Override
	public String getNamespace(){
		return SiteAppClientDomainDao.class.getName();
	}
	
			
}
