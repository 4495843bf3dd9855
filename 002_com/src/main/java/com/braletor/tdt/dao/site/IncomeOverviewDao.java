/*
 * Data access for per-user income overviews: a lookup by user id and an incremental update by
 * user.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.IncomeOverviewDbto;

public interface IncomeOverviewDao extends DefaultBaseDao<Integer, IncomeOverviewDbto>
{

	void updateIncrementByUser(int userId, IncomeOverviewDbto dbto);

	default IncomeOverviewDbto selectByUserId(int userId)
	{
		
		// Builds a filter on the user id alone.
		return selectOnlyOneByMap(MapParams.buildUserId(userId));
	}
}
