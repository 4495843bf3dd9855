/*
 * Lists quota records by a single task id or by a set of task ids with an optional delete filter.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.model.dao.style2.SiteDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.site.UrgeUserQuotaDbto;

import java.util.List;
import java.util.Optional;
import java.util.Set;

public interface UrgeUserQuotaDao extends SiteDefaultBaseDao<UrgeUserQuotaDbto> {

    /**
     * Filters on taskId alone, with no delete condition.
     */
    default List<UrgeUserQuotaDbto> selectListByTask(Integer taskId) {
        return selectByMap(MapParams.build("taskId", taskId));
    }

    default List<UrgeUserQuotaDbto> selectListByTasks(Set<Integer> taskIdSet, Optional<Boolean> deleteOptional) {

        // An empty set skips the query and returns the result of selectEmptyResult instead.
        if (taskIdSet.isEmpty()) {
            return selectEmptyResult();
        }

        return selectByMap(MapParams.build()
                .addInField(nameFromJava("taskId"), taskIdSet)
                .paramIfPresent("delete", deleteOptional));
    }

}
