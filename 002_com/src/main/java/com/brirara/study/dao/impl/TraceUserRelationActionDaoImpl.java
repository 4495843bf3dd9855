/*
 * Serves user relation action rows under the TraceUserRelationActionDao namespace and adds one
 * visitor query grouped by the initiating user.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.TraceUserRelationActionDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.TraceUserRelationActionDbto;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * 用户访问历史数据访问对象实现类
 *
 */
@Component
public class TraceUserRelationActionDaoImpl extends SiteDefaultBaseDaoImpl<TraceUserRelationActionDbto> implements TraceUserRelationActionDao {

    @Override
    public String getNamespace() {
        return TraceUserRelationActionDao.class.getName();
    }

    @Override
    public List<ReportOverviewTopItemDbto> selectVisiterGroupByInitiate(int initiateUserId, Date fromDate, Date toDate) {
        // Filters on the initiating user and an f_action_date range from fromDate to toDate.
        // Unlike the top-N reports in the other DAOs, no limit is set in these parameters.
        return getSqlSession().selectList(createStatement("selectVisiterGroupByInitiate"),
                MapParams.build("initiateUserId", initiateUserId)
                        .dateRange("f_action_date", fromDate, toDate));
    }
}
