/*
 * Profit pay-out records use only the inherited base DAO operations.
 */
package com.brirara.study.dao;

import com.braletor.trace.model.dbto.ProfitTakePayOutRecordDbto;

public interface ProfitTakePayOutRecordDao extends DefaultBaseDao<Integer, ProfitTakePayOutRecordDbto> {

}
