/*
 * Gives profit take-pay-out records the inherited base DAO operations, namespaced by the DAO
 * interface name.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.ProfitTakePayOutRecordDao;
import com.braletor.trace.model.dbto.ProfitTakePayOutRecordDbto;

import org.springframework.stereotype.Component;

@Component
public class ProfitTakePayOutRecordDaoImpl extends SiteDefaultBaseDaoImpl<ProfitTakePayOutRecordDbto>
        implements ProfitTakePayOutRecordDao {

    @Override
    public String getNamespace() {
        return ProfitTakePayOutRecordDao.class.getName();
    }
}
