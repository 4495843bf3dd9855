/*
 * Queries relation actions between an initiating user and a passive user, newest action first,
 * with optional exclusion sets. Also declares a per-initiator visitor grouping over a date range.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.TraceUserRelationActionDbto;

import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.Set;

public interface TraceUserRelationActionDao extends DefaultBaseDao<Integer, TraceUserRelationActionDbto> {

	default List<TraceUserRelationActionDbto> selectByActionUser(int initiateUserId, int passiveUserId) {
		return this.selectByMap(MapParams.build("initiateUserId", initiateUserId)
				.param("passiveUserId", passiveUserId)
				.descBy("f_action_date"));
	}

	/**
	 * An empty Optional becomes null through orElse, and that null is what addNotInFieldIfAbsent
	 * receives when no passive users are excluded.
	 */
	default List<TraceUserRelationActionDbto> selectByInitiateUserExcludePassive(int initiateUserId,
			Optional<Set<Integer>> excludePassiveUserIds) {
		return this.selectByMap(MapParams.build("initiateUserId", initiateUserId)
				.descBy("f_action_date").addNotInFieldIfAbsent("f_passive_user_id", excludePassiveUserIds.orElse(null)));
	}

	/**
	 * The roles are swapped from the initiate-side query: it filters on passiveUserId and excludes
	 * by f_initiate_user_id.
	 */
	default List<TraceUserRelationActionDbto> selectByPassiveUserExcludeInitiate(int passiveUserId,
			Optional<Set<Integer>> excludeInitiateUserIds) {
		return this.selectByMap(MapParams.build("passiveUserId", passiveUserId)
				.descBy("f_action_date").addNotInFieldIfAbsent("f_initiate_user_id", excludeInitiateUserIds.orElse(null)));
	}

	List<ReportOverviewTopItemDbto> selectVisiterGroupByInitiate(int initiateUserId, Date beginDate, Date endDate);

}
