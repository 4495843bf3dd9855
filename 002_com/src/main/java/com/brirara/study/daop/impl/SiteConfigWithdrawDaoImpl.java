/*
 * Spring component for withdrawal configuration records; all operations come from
 * PaasDefaultBaseDaoImpl.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.SiteConfigWithdrawDao;
import com.braletor.trace.model.dbto.SiteConfigWithdrawDbto;

import org.springframework.stereotype.Component;

/**
* 提现配置 dao
*/
@Component
public class SiteConfigWithdrawDaoImpl extends PaasDefaultBaseDaoImpl<SiteConfigWithdrawDbto> implements SiteConfigWithdrawDao {
	/**
	 * The namespace is the DAO interface's fully qualified class name.
	 */
	@Override
	public String getNamespace(){
		return SiteConfigWithdrawDao.class.getName();
	}
	
			
}
