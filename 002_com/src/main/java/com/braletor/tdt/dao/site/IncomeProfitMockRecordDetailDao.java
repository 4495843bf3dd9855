/*
 * Data access for mock profit record details: listing by record date, the earliest record, and
 * date-range reports such as an overview and top users.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.IncomeProfitMockRecordDetailDbto;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.type.ProfitStrategyType;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface IncomeProfitMockRecordDetailDao extends DefaultBaseDao<Integer, IncomeProfitMockRecordDetailDbto>
{


	/**
	 * Groups details by user for the given strategies within the date range, keeping the top
	 * entries.
	 */
	List<ReportOverviewTopItemDbto> selectGroupByUserTop(Set<ProfitStrategyType> strategies, int top, Date startDate, Date endDate);

	default List<IncomeProfitMockRecordDetailDbto> selectByRecordDateOrder()
	{
		// All records, newest f_record_date first, with no limit.
		return selectByMap(MapParams.build().descBy("f_record_date"));
	}
	
	default IncomeProfitMockRecordDetailDbto selectEarliestRecord()
	{
		 // Oldest f_record_date first, capped at one row, giving the earliest record.
		 return selectOnlyOneByMap(MapParams.build().ascBy("f_record_date").limit(0, 1));
	}

		ReportTimeOverviewDbto selectOverview(Date startDate, Date endDate);

		List<ReportOverviewTopItemDbto> selectMockProfitOverviewTop(Integer top, Date startDate, Date endDate);

}
