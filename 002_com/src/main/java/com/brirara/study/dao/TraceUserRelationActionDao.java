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
		List<TraceUserRelationActionDbto> list = this.selectByMap(MapParams.build("initiateUserId", initiateUserId)
				.param("passiveUserId", passiveUserId)
				.descBy("f_action_date"));
		return list;
	}

	default List<TraceUserRelationActionDbto> selectByInitiateUserExcludePassive(int initiateUserId,
			Optional<Set<Integer>> excludePassiveUserIds) {
		List<TraceUserRelationActionDbto> list = this.selectByMap(MapParams.build("initiateUserId", initiateUserId)
				.descBy("f_action_date").addNotInFieldIfAbsent("f_passive_user_id", excludePassiveUserIds.orElse(null)));
		return list;
	}

	default List<TraceUserRelationActionDbto> selectByPassiveUserExcludeInitiate(int passiveUserId,
			Optional<Set<Integer>> excludeInitiateUserIds) {
		List<TraceUserRelationActionDbto> list = this.selectByMap(MapParams.build("passiveUserId", passiveUserId)
				.descBy("f_action_date").addNotInFieldIfAbsent("f_initiate_user_id", excludeInitiateUserIds.orElse(null)));
		return list;
	}

	List<ReportOverviewTopItemDbto> selectVisiterGroupByInitiate(int passiveUserId, Date beginDate, Date endDate);

}
