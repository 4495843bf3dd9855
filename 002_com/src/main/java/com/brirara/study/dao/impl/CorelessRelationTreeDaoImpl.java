/*
 * Reads relation tree nodes, always scoped by a relation type. Each query starts from a map
 * holding relationType. Optional extras are added to it: a create-date range, a limit, descending
 * create-date order, or keyword filters read from the current thread. The map then goes to a
 * statement in the CorelessRelationTreeDao namespace. Lookups by a list of node ids are delegated
 * to RelationTreeDao, after null and empty lists are handled here.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.CorelessRelationTreeDao;
import com.brirara.study.dao.RelationTreeDao;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.framework.util.params.ThreadKeywordLikeFilter;
import com.braletor.trace.model.dbto.RelationTreeDbto;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CorelessRelationTreeDaoImpl extends SiteDefaultBaseDaoImpl<RelationTreeDbto> implements CorelessRelationTreeDao {
    /**
     * Column used for both the date-range filters and the default ordering.
     */
    private String CREATE_DATE_FIELD = "f_create_date";
    /**
     * Statement ids are resolved once, when the instance is built, so getNamespace must return a
     * fixed value that does not depend on instance state.
     */
    private String SQL_SELECT_ALL_NODE_ID = super.createStatement("selectAllNodeId");
    private String SQL_SELECT_BY_USER_FILTER = super.createStatement("selectByUserFilter");

    @Override
    public String getNamespace() {
        return CorelessRelationTreeDao.class.getName();
    }

    @Autowired
    private ThreadKeywordLikeFilter threadKeywordLikeFilter;

    @Autowired
    private RelationTreeDao relationTreeDao;


    /**
     * Common base for the queries, so every statement receives the relationType key.
     */
    private MapParams buildType(String relationType) {
        return MapParams.build("relationType", relationType);
    }

    private final String selectByNodeIdSql = createStatement("selectByNodeId");

    @Override
    public RelationTreeDbto selectByNodeId(String relationType, int nodeId) {
        MapParams params = buildType(relationType).param("nodeId", nodeId);
        return getSqlSession().selectOne(selectByNodeIdSql, params);
    }

    @Override
    public ReportTimeOverviewDbto selectOverview(String relationType, Date fromDate, Date toDate) {
        // Limits the counted rows to a create-date window, with the bounds passed through as
        // given.
        MapParams mapParams = buildType(relationType).dateRange(CREATE_DATE_FIELD, fromDate, toDate);
        return getSqlSession().selectOne(super.createStatement("selectOverview"), mapParams);
    }

    @Override
    public Date selectMinCreateDate(String relationType) {
        return getSqlSession().selectOne(super.createStatement("selectMinCreateDate"), buildType(relationType));
    }

    @Override
    public List<Integer> selectAllNodeId(String relationType) {
        return getSqlSession().selectList(SQL_SELECT_ALL_NODE_ID, buildType(relationType));
    }

    @Override
    public List<RelationTreeDbto> selectRecentNode(int head, String type) {
        // limit(0, head) keeps the first head rows, and the true flag orders by create date
        // descending. For example, head = 5 gives the five newest nodes of that type.
        return super.selectByMap(buildType(type).limit(0, head).orderBy(CREATE_DATE_FIELD, true));
    }

    @Override
    public List<RelationTreeDbto> selectByNodeIds(String type, List<Integer> nodeIds) {
        // A null list is rejected. An empty list returns a new empty list without querying.
        AssertUtil.assertSupport(nodeIds != null, "nodeIds参数不能为空");
        if (nodeIds.size() == 0) {
            return new ArrayList<>();
        }
        // Unboxes the ids to int[] for the delegate. A null element makes ArrayUtils.toPrimitive
        // throw NullPointerException.
        return relationTreeDao.selectRelationByNodeIds(type, ArrayUtils.toPrimitive(nodeIds.toArray(new Integer[0])));
    }

    @Override
    public List<RelationTreeDbto> selectList(String type) {
        MapParams params = MapParams.build("relationType", type).orderBy(CREATE_DATE_FIELD, true);//默认按时间创建降序排列
        // getKeyword yields null when no keywords are bound for the relation-list filter, and then
        // the full list for the type is returned.
        String[] keywords = threadKeywordLikeFilter.getKeyword(listRelationFilterByUser.name());
        if (keywords != null) {
            // Each keyword is tried as a number against user id and member number, and as text
            // against nickname, signature and phone. These columns use the USER and ud aliases of
            // the selectByUserFilter statement.
            params.multiFilterNumeric("USER.f_id", "USER.f_member_no")
                    .multiFilterString("ud.f_nick", "ud.f_sign", "USER.f_phone")
                    .multiFilterMatch(keywords);
        }
        return super.getSqlSession().selectList(SQL_SELECT_BY_USER_FILTER, params);
    }

    @Override
    public List<ReportOverviewTopItemDbto> selectUserRetailOverviewTopAndRelationTypeEqual(String relationType, Integer top, Date fromDate, Date toDate) {
        // limit(0, top) keeps the first top rows of the report for the type and create-date
        // window.
        return getSqlSession().selectList(createStatement("selectUserRetailOverviewTopAndRelationTypeEqual"), MapParams.build("relationType", relationType).dateRange(CREATE_DATE_FIELD, fromDate, toDate).limit(0, top));
    }


    @Override
    public List<RelationTreeDbto> selectAllNode(String relationType) {
        // Returns every node of the type, with no ordering added here.
        return super.selectByMap(buildType(relationType));
    }
}
