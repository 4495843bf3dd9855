/*
 * Stores one hot-score row per passive user, initiating user, behaviour and target type, and
 * selectOne matches all four. The two declared updates each take a whole entity, one for
 * incrementing the mark and one for refreshing it.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.TraceUserRelationHotScoreDbto;
import com.braletor.trace.model.type.ActionBehaviourType;
import com.braletor.trace.model.type.ActionTargetType;

public interface TraceUserRelationHotScoreDao extends DefaultBaseDao<Integer, TraceUserRelationHotScoreDbto> {

	int updateIncrementMark(TraceUserRelationHotScoreDbto entity);
	
	int updateReflashMark(TraceUserRelationHotScoreDbto entity);

	default TraceUserRelationHotScoreDbto selectOne(int passiveUserId, int initiateUserId,
			ActionBehaviourType behaviour, ActionTargetType targetType) {
		return this.selectOnlyOneByMap(MapParams.build()
				.param("passiveUserId", passiveUserId).param("initiateUserId", initiateUserId)
				.param("behaviour", behaviour).param("targetType", targetType));
	}

}
