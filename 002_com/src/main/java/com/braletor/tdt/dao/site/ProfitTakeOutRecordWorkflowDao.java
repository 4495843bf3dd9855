/*
 * Data access for profit take-out workflow rows, limited to the generic DefaultBaseDao operations
 * keyed by an Integer id.
 */
package com.braletor.tdt.dao.site;

import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.ProfitTakeOutRecordWorkflowDbto;

public interface ProfitTakeOutRecordWorkflowDao extends DefaultBaseDao<Integer, ProfitTakeOutRecordWorkflowDbto> {
}
