/*
 * Gives take-out workflow records the inherited base DAO operations. It returns the DAO interface
 * name as its namespace.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.ProfitTakeOutRecordWorkflowDao;
import com.braletor.trace.model.dbto.ProfitTakeOutRecordWorkflowDbto;

import org.springframework.stereotype.Component;

@Component
public class ProfitTakeOutRecordWorkflowDaoImpl extends SiteDefaultBaseDaoImpl<ProfitTakeOutRecordWorkflowDbto>
        implements ProfitTakeOutRecordWorkflowDao {


    @Override
    public String getNamespace() {
        return ProfitTakeOutRecordWorkflowDao.class.getName();
    }
}
