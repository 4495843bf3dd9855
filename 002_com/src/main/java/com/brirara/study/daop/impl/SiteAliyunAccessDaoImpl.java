/*
 * Spring component for Aliyun access records; every operation comes from PaasDefaultBaseDaoImpl.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.SiteAliyunAccessDao;
import com.braletor.trace.model.dbto.SiteAliyunAccessDbto;

import org.springframework.stereotype.Component;

/**
* 阿里云接入  dao
*/
@Component
public class SiteAliyunAccessDaoImpl extends PaasDefaultBaseDaoImpl<SiteAliyunAccessDbto> implements SiteAliyunAccessDao {
	/**
	 * The namespace is the DAO interface's fully qualified class name.
	 */
	@Override
	public String getNamespace(){
		return SiteAliyunAccessDao.class.getName();
	}
	
			
}
