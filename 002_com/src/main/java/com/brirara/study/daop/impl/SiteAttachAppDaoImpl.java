/*
 * Spring component for site-to-app association records; operations are inherited from
 * PaasDefaultBaseDaoImpl.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.SiteAttachAppDao;
import com.braletor.trace.model.dbto.SiteAttachAppDbto;

import org.springframework.stereotype.Component;

/**
* 站点应用关联 dao
*/
@Component
public class SiteAttachAppDaoImpl extends PaasDefaultBaseDaoImpl<SiteAttachAppDbto> implements SiteAttachAppDao {
	/**
	 * The namespace is the DAO interface's fully qualified class name.
	 */
	@Override
	public String getNamespace(){
		return SiteAttachAppDao.class.getName();
	}
	
			
}
