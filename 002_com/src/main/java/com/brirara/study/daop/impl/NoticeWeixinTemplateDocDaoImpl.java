/*
 * Spring component for Weixin template usage examples and industries; its operations are inherited
 * unchanged from PaasDefaultBaseDaoImpl.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.NoticeWeixinTemplateDocDao;
import com.braletor.trace.model.dbto.NoticeWeixinTemplateDocDbto;

import org.springframework.stereotype.Component;

/**
* 微信公众号模板的使用案例+行业  dao
*/
@Component
public class NoticeWeixinTemplateDocDaoImpl extends PaasDefaultBaseDaoImpl<NoticeWeixinTemplateDocDbto> implements NoticeWeixinTemplateDocDao {
	/**
	 * The namespace is the DAO interface's fully qualified class name.
	 */
	@Override
	public String getNamespace(){
		return NoticeWeixinTemplateDocDao.class.getName();
	}
	
			
}
