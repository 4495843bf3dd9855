/*
 * Declares database access for client action records. It provides updates that fill in user ids by
 * client id, a default query for recent rows that still lack an executing user, and report queries
 * that total actions over a half-open date range [beginInclude, endExclude) into overview rows or
 * top-N item lists.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.dbto.TraceClientActionDbto;

import java.util.Date;
import java.util.List;

public interface TraceClientActionDao extends DefaultBaseDao<Integer, TraceClientActionDbto> {

	int updateUserIdByClientId(String clientId, int userId, Date fromTime);

	int updateIfAbsenseExecuteUserIdByClientId(String clientId, int userId);

	/**
	 * Both conditions, a null f_execute_user_id and an f_action_date after dateAfter, go into one
	 * map that is handed to the inherited selectByMap.
	 */
	default List<TraceClientActionDbto> selectNullUserIdRecently(Date dateAfter) {
		return this.selectByMap(MapParams.build()
				.andAttrNull("f_execute_user_id")
				.dateAfter("f_action_date", dateAfter));
	}

	List<ReportOverviewTopItemDbto> selectUserActionReportOverviewTop(int top, Date beginInclude, Date endExclude);

	ReportTimeOverviewDbto selectApiActionOverview(Date beginInclude, Date endExclude);

	ReportTimeOverviewDbto selectUserActionOverview(Date beginInclude, Date endExclude);

	Date selectMinCreateDateFilterNullUserId();

	List<ReportOverviewTopItemDbto> selectUserActionOverviewTop(int top, Date beginInclude, Date endExclude);

	List<ReportOverviewTopItemDbto> selectApiActionOverviewTop(int top, Date beginInclude, Date endExclude);

}
