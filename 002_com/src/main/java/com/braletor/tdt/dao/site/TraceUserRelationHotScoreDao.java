/*
 * Reads and updates hot score rows, one per passive user, initiating user, behaviour type and
 * target type. The two update methods are abstract, and the lookup matches all four keys.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.TraceUserRelationHotScoreDbto;
import com.braletor.trace.model.type.ActionBehaviourType;
import com.braletor.trace.model.type.ActionTargetType;

public interface TraceUserRelationHotScoreDao extends DefaultBaseDao<Integer, TraceUserRelationHotScoreDbto> {

    /**
     * Returns an int count from an update driven by the fields of scoreDbto.
     */
    int updateIncrementMark(TraceUserRelationHotScoreDbto scoreDbto);

    //更新过期评分
    int updateReflashMark(TraceUserRelationHotScoreDbto scoreDbto);

    /**
     * All four parameters are matched, and no ordering or limit is set, so the call relies on
     * these four keys selecting a single row.
     */
    default TraceUserRelationHotScoreDbto selectOne(int passiveUserId, int initiateUserId, ActionBehaviourType behaviourType, ActionTargetType targetType) {
        return selectOnlyOneByMap(MapParams.build().param("passiveUserId", passiveUserId)
                .param("initiateUserId", initiateUserId)
                .param("behaviour", behaviourType)
                .param("targetType", targetType));

    }
}
