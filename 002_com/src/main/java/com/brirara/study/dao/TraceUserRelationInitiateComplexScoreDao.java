/*
 * Reads combined relation scores for an initiating user under a given schemes string, either
 * ranked by score or by recency, or one row for a user pair.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.TraceUserRelationInitiateComplexScoreDbto;

import java.util.List;

public interface TraceUserRelationInitiateComplexScoreDao extends DefaultBaseDao<Integer, TraceUserRelationInitiateComplexScoreDbto> {

	/**
	 * top is the row count given to limit(0, top), so a top of 5 yields at most the five highest
	 * f_score rows. selectLastScoreByUser differs only in sorting by f_update_date.
	 */
	default List<TraceUserRelationInitiateComplexScoreDbto> selectTopScoreByUser(String schemes, int userId, int top) {
		return this.selectByMap(MapParams.build("initiateUserId", userId)
				.param("schemes", schemes).descBy("f_score").limit(0, top));
	}

	default List<TraceUserRelationInitiateComplexScoreDbto> selectLastScoreByUser(String schemes, int userId, int top) {
		return this.selectByMap(MapParams.build("initiateUserId", userId)
				.param("schemes", schemes).descBy("f_update_date").limit(0, top));
	}

	default TraceUserRelationInitiateComplexScoreDbto selectOneBySchemes(int passiveUserId, int initiateUserId, String schemes) {
		return this.selectOnlyOneByMap(MapParams.build()
				.param("passiveUserId", passiveUserId)
				.param("initiateUserId", initiateUserId)
				.param("schemes", schemes));
	}

}
