/*
 * Binds profit take-out workflow records to the inherited site base DAO operations, overriding
 * only the namespace with the DAO interface's fully qualified name.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.ProfitTakeOutRecordWorkflowDao;
import com.braletor.trace.model.dbto.ProfitTakeOutRecordWorkflowDbto;

import org.springframework.stereotype.Component;

@Component
public class ProfitTakeOutRecordWorkflowDaoImpl extends SiteDefaultBaseDaoImpl<ProfitTakeOutRecordWorkflowDbto> implements ProfitTakeOutRecordWorkflowDao {

	@Override
	public String getNamespace() {
		return ProfitTakeOutRecordWorkflowDao.class.getName();
	}

}
