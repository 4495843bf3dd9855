/*
 * Adds two default helpers to the inherited site DAO for point statistics rows: one fetches a
 * task's rows whose point date falls in a range, and one changes the statistics status of a row by
 * id.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.model.dao.style2.SiteDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.site.UrgeUserTaskStatisticsPointDbto;
import com.braletor.tdt.model.type.urge.ActivityTaskStatisticsStatusType;

import java.util.Date;
import java.util.List;

public interface UrgeUserTaskStatisticsPointDao extends SiteDefaultBaseDao<UrgeUserTaskStatisticsPointDbto> {

    default List<UrgeUserTaskStatisticsPointDbto> selectByTaskPointRange(int taskId, Date fromPointDate, Date toPointDate) {
        // The date range is applied to the column name that nameFromJava derives from the Java
        // property pointDate, alongside an equality filter on taskId.
        MapParams query = MapParams.build("taskId", taskId).dateRange(nameFromJava("pointDate"), fromPointDate, toPointDate);
        return selectByMap(query);
    }

    default void updateStatisticsStatusById(Integer id,ActivityTaskStatisticsStatusType statisticsStatus){
        // A fresh object is built so that statisticsStatus is the only field this method sets
        // before it is passed to updateById.
        UrgeUserTaskStatisticsPointDbto updateObj = new UrgeUserTaskStatisticsPointDbto();
        updateObj.setStatisticsStatus(statisticsStatus);
        updateById(id, updateObj);
    }
}
