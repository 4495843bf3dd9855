/*
 * Spring component for Weixin official account access records; operations come from
 * PaasDefaultBaseDaoImpl.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.SiteWeixinAccessDao;
import com.braletor.trace.model.dbto.SiteWeixinAccessDbto;

import org.springframework.stereotype.Component;

/**
* 微信公众号接入  dao
*/
@Component
public class SiteWeixinAccessDaoImpl extends PaasDefaultBaseDaoImpl<SiteWeixinAccessDbto> implements SiteWeixinAccessDao {
	/**
	 * The namespace is the DAO interface's fully qualified class name.
	 */
	@Override
	public String getNamespace(){
		return SiteWeixinAccessDao.class.getName();
	}
	
			
}
