/*
 * Reads score history for one relation, identified by passive user, initiating user, behaviour and
 * target type.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.TraceUserRelationHotScoreHistoryDbto;
import com.braletor.trace.model.type.ActionBehaviourType;
import com.braletor.trace.model.type.ActionTargetType;

public interface TraceUserRelationHotScoreHistoryDao extends DefaultBaseDao<Integer, TraceUserRelationHotScoreHistoryDbto> {

	/**
	 * Ordering by f_score_date descending with limit(0, 1) picks the latest scored entry out of
	 * the history rows.
	 */
	default TraceUserRelationHotScoreHistoryDbto selectLastOne(int passiveUserId, int initiateUserId,
			ActionBehaviourType behaviour, ActionTargetType targetType) {
		return this.selectOnlyOneByMap(MapParams.build()
				.param("passiveUserId", passiveUserId).param("initiateUserId", initiateUserId)
				.param("behaviour", behaviour).param("targetType", targetType).descBy("f_score_date").limit(0, 1));
	}

}
