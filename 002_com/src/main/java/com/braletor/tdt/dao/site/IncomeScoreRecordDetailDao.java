/*
 * Declares data access for income score record details, plus one report query returning top
 * entries per user within a date window.
 */
package com.braletor.tdt.dao.site;

import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.IncomeScoreRecordDetailDbto;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;

import java.util.Date;
import java.util.List;

public interface IncomeScoreRecordDetailDao extends DefaultBaseDao<Integer, IncomeScoreRecordDetailDbto> {
    List<ReportOverviewTopItemDbto> selectGroupByUserTop(int top, Date fromDate, Date toDate);
}
