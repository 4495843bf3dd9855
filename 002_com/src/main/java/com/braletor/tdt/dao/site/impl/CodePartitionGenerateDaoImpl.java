/*
 * Site DAO for CodePartitionGenerateDbto records. It supplies only its namespace, so reads and
 * writes all come from SiteDefaultBaseDaoImpl's generic methods.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.CodePartitionGenerateDao;
import com.braletor.tdt.model.dbto.site.CodePartitionGenerateDbto;

import org.springframework.stereotype.Component;

/**
 *
 * @Description: 码生成
 */
@Component
public class CodePartitionGenerateDaoImpl extends SiteDefaultBaseDaoImpl<CodePartitionGenerateDbto> implements CodePartitionGenerateDao {

	@Override
	public String getNamespace() {
		return CodePartitionGenerateDao.class.getName();
	}
}
