/*
 * Site DAO for CodeMapperShareTaskDbto records. It defines only getNamespace, so every operation
 * is one of SiteDefaultBaseDaoImpl's generic methods.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.CodeMapperShareTaskDao;
import com.braletor.tdt.model.dbto.site.CodeMapperShareTaskDbto;

import org.springframework.stereotype.Component;

/**
 * @Description: 码映射的分享 
 */
@Component
public class CodeMapperShareTaskDaoImpl extends SiteDefaultBaseDaoImpl<CodeMapperShareTaskDbto> implements CodeMapperShareTaskDao {

	@Override
	public String getNamespace() {
		return CodeMapperShareTaskDao.class.getName();
	}
}
