/*
 * Binds profit take-pay-out records to the inherited site base DAO operations, overriding only the
 * namespace with the DAO interface's fully qualified name.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.ProfitTakePayOutRecordDao;
import com.braletor.trace.model.dbto.ProfitTakePayOutRecordDbto;

import org.springframework.stereotype.Component;

@Component
public class ProfitTakePayOutRecordDaoImpl extends SiteDefaultBaseDaoImpl<ProfitTakePayOutRecordDbto> implements ProfitTakePayOutRecordDao {

	@Override
	public String getNamespace() {
		return ProfitTakePayOutRecordDao.class.getName();
	}

}
