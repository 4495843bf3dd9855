/*
 * Queries the mappings between users and the activities they joined, by user, by activity, or by
 * the pair.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.model.dao.style2.SiteDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.site.UrgeUserJoininActivityMapperDbto;

import java.util.List;
import java.util.Optional;

public interface UrgeUserJoininActivityMapperDao extends SiteDefaultBaseDao<UrgeUserJoininActivityMapperDbto> {

    /**
     * Supplies a new empty mapping entity to the base DAO.
     */
    @Override
    default UrgeUserJoininActivityMapperDbto createEmptyInstance() {
        return new UrgeUserJoininActivityMapperDbto();
    }

    /**
     * The params start from MapParams.buildUserId, so only this user's mappings are returned.
     */
    default List<UrgeUserJoininActivityMapperDbto> selectListByUser(int userId) {
        return selectByMap(MapParams.buildUserId(userId));
    }

    /**
     * Adds activityId to the user filter and returns the match as an Optional.
     */
    default Optional<UrgeUserJoininActivityMapperDbto> selectOneByUserActivity(int userId, int activityId) {
        return selectOnlyOneByMap(MapParams.buildUserId(userId).param("activityId", activityId));
    }

    /**
     * Filters on activityId alone, so every user mapped to the activity is returned.
     */
    default List<UrgeUserJoininActivityMapperDbto> selectListByActivity(int activityId) {
        return selectByMap(MapParams.build("activityId", activityId));
    }
}
