/*
 * Data access for profit payout rows, limited to the generic DefaultBaseDao operations keyed by an
 * Integer id.
 */
package com.braletor.tdt.dao.site;

import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.ProfitTakePayOutRecordDbto;

public interface ProfitTakePayOutRecordDao extends DefaultBaseDao<Integer, ProfitTakePayOutRecordDbto> {
}
