/*
 * Spring component for site records, using only inherited PaasDefaultBaseDaoImpl operations.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.SiteDao;
import com.braletor.trace.model.dbto.SiteDbto;

import org.springframework.stereotype.Component;

/**
* 站点  dao
*/
@Component
public class SiteDaoImpl extends PaasDefaultBaseDaoImpl<SiteDbto> implements SiteDao {
	/**
	 * The namespace is the DAO interface's fully qualified class name.
	 */
	@Override
	public String getNamespace(){
		return SiteDao.class.getName();
	}
	
			
}
