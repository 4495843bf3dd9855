/*
 * Binds profit take-out records to the inherited site base DAO operations, overriding only the
 * namespace with the DAO interface's fully qualified name.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.ProfitTakeOutRecordDao;
import com.braletor.trace.model.dbto.ProfitTakeOutRecordDbto;

import org.springframework.stereotype.Component;

@Component
public class ProfitTakeOutRecordDaoImpl extends SiteDefaultBaseDaoImpl<ProfitTakeOutRecordDbto> implements ProfitTakeOutRecordDao {

	@Override
	public String getNamespace() {
		return ProfitTakeOutRecordDao.class.getName();
	}

}
