/*
 * Spring component for Weixin web authorization domain records; all operations are inherited from
 * PaasDefaultBaseDaoImpl.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.SiteWeixinWebAuthDomainDao;
import com.braletor.trace.model.dbto.SiteWeixinWebAuthDomainDbto;

import org.springframework.stereotype.Component;

/**
* 微信授权域名 dao
*/
@Component
public class SiteWeixinWebAuthDomainDaoImpl extends PaasDefaultBaseDaoImpl<SiteWeixinWebAuthDomainDbto> implements SiteWeixinWebAuthDomainDao {
	/**
	 * The namespace is the DAO interface's fully qualified class name.
	 */
	@Override
	public String getNamespace(){
		return SiteWeixinWebAuthDomainDao.class.getName();
	}
	
			
}
