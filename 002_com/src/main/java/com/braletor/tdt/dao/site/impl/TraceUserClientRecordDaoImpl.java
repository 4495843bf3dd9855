/*
 * Gives TraceUserClientRecordDbto rows the base DAO's operations, with the
 * TraceUserClientRecordDao interface name as the statement namespace.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.TraceUserClientRecordDao;
import com.braletor.trace.model.dbto.TraceUserClientRecordDbto;

import org.springframework.stereotype.Component;

@Component
public class TraceUserClientRecordDaoImpl extends SiteDefaultBaseDaoImpl<TraceUserClientRecordDbto> implements TraceUserClientRecordDao {

	@Override
	public String getNamespace() {
		return TraceUserClientRecordDao.class.getName();
	}


}
