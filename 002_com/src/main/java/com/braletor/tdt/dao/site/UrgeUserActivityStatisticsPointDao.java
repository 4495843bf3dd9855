/*
 * Reads activity statistics points in a date range and updates the statistics status of one point.
 * The update checks that a non-null id exists before it writes, and it writes only the status
 * field.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.model.dao.style2.SiteDefaultBaseDao;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.asserts.Require;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.site.UrgeUserActivityStatisticsPointDbto;
import com.braletor.tdt.model.type.urge.ActivityTaskStatisticsStatusType;

import java.util.Date;
import java.util.List;

public interface UrgeUserActivityStatisticsPointDao extends SiteDefaultBaseDao<UrgeUserActivityStatisticsPointDbto> {

    /**
     * Matches activityId, with the pointDate column name taken from nameFromJava and bounded by
     * fromCreateDate and toExclusiveDate.
     */
    default List<UrgeUserActivityStatisticsPointDbto> selectByActivityPointRange(int activityId, Date fromCreateDate, Date toExclusiveDate) {
        return selectByMap(MapParams.build("activityId", activityId)
                .dateRange(nameFromJava("pointDate"), fromCreateDate, toExclusiveDate));
    }

    default void updateStatisticsStatusById(Integer id, ActivityTaskStatisticsStatusType status) {
        // The entity is built with only statisticsStatus set, so the update supplies no other
        // field.
        UrgeUserActivityStatisticsPointDbto entity = new UrgeUserActivityStatisticsPointDbto();
        entity.setStatisticsStatus(status);

        // A null id fails here with a bad-request error before any database lookup.
        AssertUtil.assertNoBadReq(id, Require.notNull, "id不能为空");


        // only checks that the record exists
        selectById(id)
                .orElseThrow(() -> {
                    // The error message given when no row has this id.
                    return new BadReqException(Status.BadReq.noData, "没有ID为[%s]的微信服务消息记录", id);
                });
        // Runs only after the existence check; the int result of updateById is discarded.
        updateById(id, entity);
    }
}
