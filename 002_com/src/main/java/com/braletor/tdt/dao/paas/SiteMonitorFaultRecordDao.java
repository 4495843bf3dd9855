/*
 * Binds the base PaaS DAO to fault records and supplies a fresh SiteMonitorFaultRecordDbto through
 * createEmptyInstance.
 */
package com.braletor.tdt.dao.paas;

import com.braletor.framework.model.dao.style2.PaasDefaultBaseDao;
import com.braletor.tdt.model.dbto.paas.SiteMonitorFaultRecordDbto;

/**
 * 故障记录表
 */
public interface SiteMonitorFaultRecordDao extends PaasDefaultBaseDao<SiteMonitorFaultRecordDbto> {

	@Override
	default SiteMonitorFaultRecordDbto createEmptyInstance() {
		return new SiteMonitorFaultRecordDbto();
	}
}
