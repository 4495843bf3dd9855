/*
 * Mock profit detail record access for back-office reporting: top users grouped over a strategy
 * set and date range, time-range overviews and top lists. Default methods list every record by
 * record date, newest first, or fetch the earliest one.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.IncomeProfitMockRecordDetailDbto;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.type.ProfitStrategyType;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface IncomeProfitMockRecordDetailDao extends 
	DefaultBaseDao<Integer, IncomeProfitMockRecordDetailDbto>{

	/**
	 * 后台观察的时候
	 * @param patterns
	 * @param limit
	 * @param beginDate
	 * @param endDate
	 * @return
	 */
	List<ReportOverviewTopItemDbto> selectGroupByUserTop(
			Set<ProfitStrategyType> patterns, int limit, Date beginDate, Date endDate);

	default List<IncomeProfitMockRecordDetailDbto> selectByRecordDateOrder() {
		// No filter is set, so every row comes back, ordered by f_record_date descending.
		MapParams params = MapParams.build().descBy("f_record_date");
		return this.selectByMap(params);
	}

	/**
	 * 查询最早的一条记录
	 * @return
	 */
	default IncomeProfitMockRecordDetailDbto selectEarliestRecord() {
		// Ascending by f_record_date with offset 0 and count 1 picks the single oldest row.
		MapParams params = MapParams.build().ascBy("f_record_date").limit(0, 1);
		return this.selectOnlyOneByMap(params);
	}

	ReportTimeOverviewDbto selectOverview(Date beginDate, Date endDate);

	/**
	 * 推荐排行
	 * @param top
	 * @param beginDate
	 * @param endDate
	 * @return
	 */
	List<ReportOverviewTopItemDbto> selectMockProfitOverviewTop(
			Integer top, Date beginDate, Date endDate);

	
}
