/*
 * Reads score history rows for a passive user, initiating user, behaviour and target type
 * combination.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.TraceUserRelationHotScoreHistoryDbto;
import com.braletor.trace.model.type.ActionBehaviourType;
import com.braletor.trace.model.type.ActionTargetType;

public interface TraceUserRelationHotScoreHistoryDao extends DefaultBaseDao<Integer, TraceUserRelationHotScoreHistoryDbto> {

    /**
     * Descending f_score_date with limit 1 returns the most recent history entry for the four
     * keys.
     */
    default TraceUserRelationHotScoreHistoryDbto selectLastOne(int passiveUserId, int initiateUserId, ActionBehaviourType behaviourType, ActionTargetType targetType) {
        return selectOnlyOneByMap(MapParams.build().param("passiveUserId", passiveUserId)
                .param("initiateUserId", initiateUserId)
                .param("behaviour", behaviourType)
                .param("targetType", targetType).descBy("f_score_date").limit(0, 1));

    }
}
