/*
 * Score detail record access adding one report query: top users grouped by user between a start
 * and end date, capped by limit.
 */
package com.brirara.study.dao;

import com.braletor.trace.model.dbto.IncomeScoreRecordDetailDbto;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;

import java.util.Date;
import java.util.List;

public interface IncomeScoreRecordDetailDao extends 
		DefaultBaseDao<Integer, IncomeScoreRecordDetailDbto>{

	List<ReportOverviewTopItemDbto> selectGroupByUserTop(
			int limit, Date startDate, Date enddate);

}
