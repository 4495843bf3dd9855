/*
 * Lists task records, either all of them, by one activity, or by a set of activities, each with an
 * optional delete filter.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.model.dao.style2.SiteDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.site.UrgeUserTaskDbto;

import java.util.List;
import java.util.Optional;
import java.util.Set;

public interface UrgeUserTaskDao extends SiteDefaultBaseDao<UrgeUserTaskDbto> {

    /**
     * The delete condition is taken from deleteOptional through paramIfPresent.
     */
    default List<UrgeUserTaskDbto> selectByDeleteOptional(Optional<Boolean> deleteOptional) {
        return selectByMap(MapParams.build()
                .paramIfPresent("delete", deleteOptional));
    }

    /**
     * Matches activityId together with the optional delete condition.
     */
    default List<UrgeUserTaskDbto> selectByActivity(Integer activityId, Optional<Boolean> deleteOption) {
        return selectByMap(MapParams.build("activityId", activityId)
                .paramIfPresent("delete", deleteOption));
    }

    default List<UrgeUserTaskDbto> selectTaskListByActivitys(Set<Integer> activityIdSet, Optional<Boolean> deleteOptional) {

        // An empty activity set skips the query and returns the result of selectEmptyResult.
        if (activityIdSet.isEmpty()) {
            return selectEmptyResult();
        }
        return selectByMap(MapParams.build()
                .addInField(nameFromJava("activityId"), activityIdSet)
                .paramIfPresent("delete", deleteOptional));
    }

}
