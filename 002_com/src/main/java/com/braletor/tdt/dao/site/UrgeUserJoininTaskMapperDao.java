/*
 * Queries the mappings between users and tasks, filtering by activity, task, user, or user
 * combined with activity or task.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.model.dao.style2.SiteDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.site.UrgeUserJoininTaskMapperDbto;

import java.util.List;
import java.util.Optional;

public interface UrgeUserJoininTaskMapperDao extends SiteDefaultBaseDao<UrgeUserJoininTaskMapperDbto> {

    /**
     * Supplies a new empty mapping entity to the base DAO.
     */
    @Override
    default UrgeUserJoininTaskMapperDbto createEmptyInstance() {
        return new UrgeUserJoininTaskMapperDbto();
    }

    /**
     * Filters on activityId alone and returns the task mappings of all users for that activity.
     */
    default List<UrgeUserJoininTaskMapperDbto> selectListByActivity(int activityId) {
        return selectByMap(MapParams.build("activityId", activityId));
    }

    /**
     * Narrows the user filter to one activity and returns a list, because one user can hold
     * several tasks in an activity.
     */
    default List<UrgeUserJoininTaskMapperDbto> selectListByUserActivity(int userId, int activityId) {
        return selectByMap(MapParams.buildUserId(userId).param("activityId", activityId));
    }

    /**
     * The user plus task pair is looked up as a single row and returned as an Optional.
     */
    default Optional<UrgeUserJoininTaskMapperDbto> selectOneByUserTask(int userId, int taskId) {
        return selectOnlyOneByMap(MapParams.buildUserId(userId).param("taskId", taskId));
    }

    /**
     * Returns the mappings of every user for this task.
     */
    default List<UrgeUserJoininTaskMapperDbto> selectListByTask(int taskId) {
        return selectByMap(MapParams.build("taskId", taskId));
    }

    /**
     * Returns all task mappings of one user across every activity.
     */
    default List<UrgeUserJoininTaskMapperDbto> selectListByUser(int userId) {
        return selectByMap(MapParams.buildUserId(userId));
    }
}
