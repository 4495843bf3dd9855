/*
 * Spring component for takeout Weixin Pay parameter configuration; every operation is inherited
 * from PaasDefaultBaseDaoImpl.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.SiteTakeOutWxPayAccessDao;
import com.braletor.trace.model.dbto.SiteTakeOutWxPayAccessDbto;

import org.springframework.stereotype.Component;

/**
* 外卖微信支付参数配置  dao
*/
@Component
public class SiteTakeOutWxPayAccessDaoImpl extends PaasDefaultBaseDaoImpl<SiteTakeOutWxPayAccessDbto> implements SiteTakeOutWxPayAccessDao {
	/**
	 * The namespace is the DAO interface's fully qualified class name.
	 */
	@Override
	public String getNamespace(){
		return SiteTakeOutWxPayAccessDao.class.getName();
	}
	
			
}
