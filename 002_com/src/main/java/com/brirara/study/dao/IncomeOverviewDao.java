/*
 * Per-user income overview access: an increment update for one user and a single-row lookup
 * through MapParams.buildUserId.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.IncomeOverviewDbto;

public interface IncomeOverviewDao extends 
	DefaultBaseDao<Integer, IncomeOverviewDbto>{


	void updateIncrementByUser(int userId, IncomeOverviewDbto increment);

	default IncomeOverviewDbto selectByUserId(int userId) {
		MapParams params = MapParams.buildUserId(userId);
		return this.selectOnlyOneByMap(params);
	}
	
}
