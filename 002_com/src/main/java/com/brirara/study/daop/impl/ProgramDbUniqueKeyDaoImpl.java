/*
 * Spring component for the unique primary key management table, relying entirely on operations
 * inherited from PaasDefaultBaseDaoImpl.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.ProgramDbUniqueKeyDao;
import com.braletor.trace.model.dbto.ProgramDbUniqueKeyDbto;

import org.springframework.stereotype.Component;

/**
* 唯一主键管理表 dao
*/
@Component
public class ProgramDbUniqueKeyDaoImpl extends PaasDefaultBaseDaoImpl<ProgramDbUniqueKeyDbto> implements ProgramDbUniqueKeyDao {
	/**
	 * The namespace is the DAO interface's fully qualified class name.
	 */
	@Override
	public String getNamespace(){
		return ProgramDbUniqueKeyDao.class.getName();
	}
	
			
}
