/*
 * Gives profit take-out records the inherited base DAO operations, namespaced by the DAO interface
 * name.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.ProfitTakeOutRecordDao;
import com.braletor.trace.model.dbto.ProfitTakeOutRecordDbto;

import org.springframework.stereotype.Component;

@Component
public class ProfitTakeOutRecordDaoImpl extends SiteDefaultBaseDaoImpl<ProfitTakeOutRecordDbto>
        implements ProfitTakeOutRecordDao {

    @Override
    public String getNamespace() {
        return ProfitTakeOutRecordDao.class.getName();
    }
}
