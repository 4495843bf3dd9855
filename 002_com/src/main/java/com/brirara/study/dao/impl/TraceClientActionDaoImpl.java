/*
 * Reads and updates client action trace rows through statements named under the
 * TraceClientActionDao namespace. Two write paths attach a user to a client's actions. One
 * collects matching row ids first and updates them by id; the other hands a parameter entity
 * straight to a mapped statement. The read methods build report queries on f_action_date,
 * returning either a top-N list or a single overview row for a date range.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.TraceClientActionDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.dbto.TraceClientActionDbto;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.stereotype.Component;

/**
 * 用户客户端行为数据访问对象实现类
 *
 */
@Component
public class TraceClientActionDaoImpl extends SiteDefaultBaseDaoImpl<TraceClientActionDbto> implements TraceClientActionDao {

    /**
     * Resolved once when the object is built and reused on every call; the report methods below
     * build their statement names on each call instead.
     */
    private final String updateIfAbsenseExecuteUserIdByClientId = createStatement("updateIfAbsenseExecuteUserIdByClientId");

    private final String updateByIds = createStatement("updateByIds");


    @Override
    public String getNamespace() {
        return TraceClientActionDao.class.getName();
    }

    /**
     * 将已经存在的更新成UserId
     *
     * @param clientId 客户端ID
     * @param userId   用户ID
     * @param effect   起始日期
     * @return int
     */
    @Override
    public int updateUserIdByClientId(String clientId, int userId, Date effect) {
        // Loads the client's rows dated after effect. Only their ids are used, so the update below
        // touches exactly the rows selected here.
        List<TraceClientActionDbto> records = selectByMap(MapParams.build("clientId", clientId).dateAfter(effect));
        Set<Integer> ids = records.stream().map(TraceClientActionDbto::getId).collect(Collectors.toSet());
        //无修改数据
        if (ids.size() == 0) {
            // Returning here keeps an empty id set from reaching the IN filter, and the caller
            // gets 0, the same as an update that changed nothing.
            return 0;
        }
        // The userId argument is written as executeUserId; for ids {4, 7, 9} the update targets
        // f_id in (4, 7, 9) and returns the statement's affected count.
        return super.getSqlSession().update(updateByIds, MapParams.build("executeUserId", userId).addInField("f_id", ids));
    }

    @Override
    public int updateIfAbsenseExecuteUserIdByClientId(String clientId, int userId) {
        // The entity only carries clientId and executeUserId as parameters; which rows change is
        // decided by the mapped statement.
        TraceClientActionDbto entity = new TraceClientActionDbto();
        entity.setClientId(clientId);
        entity.setExecuteUserId(userId);
        return super.getSqlSession().update(updateIfAbsenseExecuteUserIdByClientId, entity);
    }

    @Override
    public List<ReportOverviewTopItemDbto> selectUserActionReportOverviewTop(int top, Date fromDate, Date toDate) {
        // limit(0, top) starts at the first row, so top = 10 asks for at most ten items within the
        // f_action_date range.
        return getSqlSession().selectList(super.createStatement("selectUserActionReportOverviewTop"), MapParams.build().limit(0, top).dateRange("f_action_date", fromDate, toDate));
    }

    @Override
    public ReportTimeOverviewDbto selectApiActionOverview(Date fromDate, Date toDate) {
        MapParams mapParams = MapParams.build()
                .dateRange("f_action_date", fromDate, toDate);
        return getSqlSession().selectOne(super.createStatement("selectApiActionOverview"), mapParams);
    }

    @Override
    public ReportTimeOverviewDbto selectUserActionOverview(Date fromDate, Date toDate) {
        MapParams mapParams = MapParams.build()
                .dateRange("f_action_date", fromDate, toDate);
        return getSqlSession().selectOne(super.createStatement("selectUserActionOverview"), mapParams);
    }

    @Override
    public Date selectMinCreateDateFilterNullUserId() {
        // An empty map passes no filters, and the statement used is named selectMinCreateDate
        // rather than after this method.
        return getSqlSession().selectOne(super.createStatement("selectMinCreateDate"), new HashMap<>());
    }

    @Override
    public List<ReportOverviewTopItemDbto> selectUserActionOverviewTop(int top, Date fromDate, Date toDate) {
        return getSqlSession().selectList(super.createStatement("selectUserActionOverviewTop"), MapParams.build().limit(0, top).dateRange("f_action_date", fromDate, toDate));
    }

    @Override
    public List<ReportOverviewTopItemDbto> selectApiActionOverviewTop(int top, Date fromDate, Date toDate) {
        return getSqlSession().selectList(super.createStatement("selectApiActionOverviewTop"), MapParams.build().limit(0, top).dateRange("f_action_date", fromDate, toDate));
    }
}
