/*
 * Spring component for Weixin template message id records; its operations are inherited from
 * PaasDefaultBaseDaoImpl.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.SiteNoticeWeixinTempIdDao;
import com.braletor.trace.model.dbto.SiteNoticeWeixinTempIdDbto;

import org.springframework.stereotype.Component;

/**
* 微信模板消息id  dao
*/
@Component
public class SiteNoticeWeixinTempIdDaoImpl extends PaasDefaultBaseDaoImpl<SiteNoticeWeixinTempIdDbto> implements SiteNoticeWeixinTempIdDao {
	/**
	 * The namespace is the DAO interface's fully qualified class name.
	 */
	@Override
	public String getNamespace(){
		return SiteNoticeWeixinTempIdDao.class.getName();
	}
	
			
}
