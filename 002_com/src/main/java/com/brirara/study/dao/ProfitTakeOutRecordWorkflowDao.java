/*
 * Profit take-out workflow records use only the inherited base DAO operations.
 */
package com.brirara.study.dao;

import com.braletor.trace.model.dbto.ProfitTakeOutRecordWorkflowDbto;

public interface ProfitTakeOutRecordWorkflowDao extends DefaultBaseDao<Integer, ProfitTakeOutRecordWorkflowDbto> {

}
