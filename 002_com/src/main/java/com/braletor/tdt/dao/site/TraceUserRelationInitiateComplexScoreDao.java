/*
 * Reads complex score rows for an initiating user under a given schemes value, either ranked by
 * score or by recency, or as a single pair lookup.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.TraceUserRelationInitiateComplexScoreDbto;

import java.util.List;

public interface TraceUserRelationInitiateComplexScoreDao extends DefaultBaseDao<Integer, TraceUserRelationInitiateComplexScoreDbto> {

    /**
     * Sorted by f_score descending and cut to topSize rows, so for example a topSize of 10 returns
     * the ten highest scores.
     */
    default List<TraceUserRelationInitiateComplexScoreDbto> selectTopScoreByUser(String scheme, int userId, int topSize) {

        return selectByMap(MapParams.build("initiateUserId", userId)
                .param("schemes", scheme).descBy("f_score").limit(0, topSize));
    }

    //用户最近更新的联系人
    default List<TraceUserRelationInitiateComplexScoreDbto> selectLastScoreByUser(String scheme, int userId, int limitSize) {

        // Same filter as the top-score query, but ordered by f_update_date, so the limit keeps the
        // most recently updated rows.
        return selectByMap(MapParams.build("initiateUserId", userId)
                .param("schemes", scheme).descBy("f_update_date").limit(0, limitSize));
    }


    /**
     * Matches the passive user, initiating user and schemes together and returns one row.
     */
    default TraceUserRelationInitiateComplexScoreDbto selectOneBySchemes(int passiveUserId, int initiateUserId, String schemes){
        return selectOnlyOneByMap(MapParams.build().param("passiveUserId",passiveUserId)
                .param("initiateUserId",initiateUserId).param("schemes",schemes));
    }

}
