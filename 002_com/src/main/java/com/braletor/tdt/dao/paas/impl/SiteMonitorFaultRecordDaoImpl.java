/*
 * Data-access component for the fault records, taking all its behaviour from
 * PaasDefaultBaseDaoImpl over SiteMonitorFaultRecordDbto.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.framework.model.dao.style2.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.SiteMonitorFaultRecordDao;
import com.braletor.tdt.model.dbto.paas.SiteMonitorFaultRecordDbto;

import org.springframework.stereotype.Component;

/**
 *
 * 故障记录表
 *
 */
@Component
public class SiteMonitorFaultRecordDaoImpl extends PaasDefaultBaseDaoImpl<SiteMonitorFaultRecordDbto> implements SiteMonitorFaultRecordDao {

    /**
     * Namespace is the DAO interface's fully qualified class name and tracks any rename of it.
     */
    public String getNamespace() {
        return SiteMonitorFaultRecordDao.class.getName();
    }
}
