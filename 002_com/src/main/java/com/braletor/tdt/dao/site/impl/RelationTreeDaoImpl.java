/*
 * Stores and queries nodes of typed parent-child trees. Each row is found by relation type plus
 * node id and holds a parent id, a tree level, child counts and score sums. Most writes go through
 * two private helpers, one that overwrites fields and one used by every *Add method. Both helpers
 * add the type and node id to the parameter map and require exactly one affected row. The two
 * batch lookups share one statement, and each call picks the column the ids are matched on.
 * Date-ranged report and earliest-date queries over the same namespace follow at the end.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.RelationTreeDao;
import com.braletor.trace.model.dbto.RelationTreeDbto;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Component;

/**
 * Spring bean; insert, selectByMap, selectOnlyOneByMap, deleteById and getSqlSession are inherited
 * from SiteDefaultBaseDaoImpl.
 */
@Component
public class RelationTreeDaoImpl extends SiteDefaultBaseDaoImpl<RelationTreeDbto> implements RelationTreeDao {

	/**
	 * Starts the parameter map that every type-scoped lookup uses; callers chain further params
	 * onto the map it returns.
	 */
	private MapParams buildType(String relationType) {
		return MapParams.build("relationType", relationType);
	}

	/**
	 * These statement ids are resolved once, when the instance is built, while the report queries
	 * further down call createStatement on every call.
	 */
	private String SQL_NUMBER_ADD_BY_NODE_ID = super.createStatement("updateNumberAddByNodeId");

	private String SQL_UPDATE_BY_NODE_ID = super.createStatement("updateByNodeId");

	/**
	 * Shared by both batch lookups: the "ids" param carries the values and the "field" param names
	 * the column they are compared with.
	 */
	private String SQL_SELECT_IN_ARRAY = super.createStatement("selectInArray");

	private String SQL_SELECT_ALL_NODE_ID = super.createStatement("selectAllNodeId");

	/**
	 * Map keys for statement parameters; renaming one changes the name under which the SQL
	 * receives that value.
	 */
	private String RELATION_TYPE_KEY = "relationType";

	private String NODE_ID_KEY = "nodeId";

	private String PNODE_ID_KEY = "pnodeId";

	/**
	 * Column names rather than parameter names, passed as the "field" value of selectInArray to
	 * choose node id or parent id for the batch match.
	 */
	private String NODE_ID_FIELD = "f_node_id";

	private String PNODE_ID_FIELD = "f_pnode_id";

	private String SQL_FIELD = "field";

	/**
	 * Keys for the timestamps written by the two mark-date methods.
	 */
	private String COUNT_SURE_DATE_KEY = "countSureDate";

	private String SCORE_SUM_SURE_DATE_KEY = "scoreSumSureDate";

	/**
	 * treeLevel carries an overwrite value for updateByNodeId; treeLevelAdd carries a delta for
	 * the increment statement.
	 */
	private String TREE_LEVEL_KEY = "treeLevel";

	private String TREE_LEVEL_KEY_ADD = "treeLevelAdd";

	/**
	 * Overwrite path: it mutates the caller's map by adding type and node id, runs the update and
	 * asserts exactly one row changed, so a missing node or a duplicated node id under one type
	 * fails the assertion.
	 */
	private int updateByNodeId(String relationType, int nodeId, MapParams mapParams) {
		mapParams.param(RELATION_TYPE_KEY, relationType).param(NODE_ID_KEY, nodeId);
		int success = this.getSqlSession().update(SQL_UPDATE_BY_NODE_ID, mapParams);
		AssertUtil.assertStoreSuccess(success == 1, "尝试修改%s类节点:[%s]失败参数：%s", relationType, nodeId, mapParams);
		return success;
	}

	/**
	 * Increment path with the same flow as updateByNodeId but through the increment statement;
	 * every *Add method uses it, so the map holds amounts to add rather than new values.
	 */
	private int updateNumberAddByNodeId(String relationType, int nodeId, MapParams mapParams) {
		mapParams.param(RELATION_TYPE_KEY, relationType).param(NODE_ID_KEY, nodeId);
		int success = this.getSqlSession().update(SQL_NUMBER_ADD_BY_NODE_ID, mapParams);
		AssertUtil.assertStoreSuccess(success == 1, "尝试增量修改%s类节点:[%s]失败参数：%s", relationType, nodeId, mapParams);
		return success;
	}

	@Override
	public int insertRelation(String relationType, int nodeId, int pnodeId, Integer level, int treeLevel) {
		// setIntZore runs before the setters, so the values set afterwards take precedence for
		// those fields; level may be null, treeLevel may not.
		RelationTreeDbto relationTreeDbto = new RelationTreeDbto();
		relationTreeDbto.setIntZore();
		relationTreeDbto.setRelationType(relationType);
		relationTreeDbto.setNodeId(nodeId);
		relationTreeDbto.setPnodeId(pnodeId);
		relationTreeDbto.setLevel(level);
		relationTreeDbto.setTreeLevel(treeLevel);
		return this.insert(relationTreeDbto);
	}

	/** 查询某个节点信息 */
	@Override
	public RelationTreeDbto selectRelationByNodeId(String relationType, int nodeId) {
		return this.selectOnlyOneByMap(buildType(relationType).param(NODE_ID_KEY, nodeId));
	}

	/** 按nodeId 批量查询 */
	@Override
	public List<RelationTreeDbto> selectRelationByNodeIds(String relationType, int[] nodeIds) {
		// An empty array returns a fresh empty list without querying; a null array throws
		// NullPointerException here.
		if (nodeIds.length == 0) {
			return new ArrayList<>();
		}
		// Matches nodeIds against f_node_id, scoped by relation type.
		return getSqlSession().selectList(SQL_SELECT_IN_ARRAY,
				buildType(relationType).param("ids", nodeIds).param(SQL_FIELD, NODE_ID_FIELD));
	}

	/** 查询某个节点的所有下级节点 */
	@Override
	public List<RelationTreeDbto> selectRelationByPnodeId(String relationType, int pnodeId) {
		return this.selectByMap(buildType(relationType).param(PNODE_ID_KEY, pnodeId));
	}

	/** 按pnodeId 批量查询 */
	@Override
	public List<RelationTreeDbto> selectRelationByPnodeIds(String relationType, Set<Integer> pnodeIds) {
		// Same empty-input shortcut as the array version, here for a set of parent ids matched on
		// f_pnode_id.
		if (pnodeIds.size() == 0) {
			return new ArrayList<>();
		}
		return getSqlSession().selectList(SQL_SELECT_IN_ARRAY,
				buildType(relationType).param("ids", pnodeIds).param(SQL_FIELD, PNODE_ID_FIELD));
	}

	/** 以增量的方式更新son和sons的count */
	@Override
	public int updateCountAdd(String relationType, int nodeId, int sonCountAdd, int sonsCountAdd) {
		// Both deltas go into one statement; negative values pass through unchanged, so decrements
		// such as -1 and -4 use this same method.
		return this.updateNumberAddByNodeId(relationType, nodeId,
				MapParams.build("sonCountAdd", sonCountAdd).param("sonsCountAdd", sonsCountAdd));
	}

	/** 以覆盖的方式更新count */
	@Override
	public int updateCount(String relationType, int nodeId, int sonCount, int sonsCount) {
		// Overwrites both counts in one update, unlike updateCountAdd.
		return this.updateByNodeId(relationType, nodeId,
				MapParams.build("sonCount", sonCount).param("sonsCount", sonsCount));
	}

	/** 以增量的方式更新son和sons的分数总和 */
	@Override
	public int updateScoreSumAdd(String relationType, int nodeId, int sonScoreSumAdd, long sonsScoreSumAdd) {
		// Only the sons delta is a long, so only it can exceed the int range.
		return this.updateNumberAddByNodeId(relationType, nodeId,
				MapParams.build("sonScoreSumAdd", sonScoreSumAdd).param("sonsScoreSumAdd", sonsScoreSumAdd));
	}

	/** 以覆盖的方式更新分数总和 */
	@Override
	public int updateScoreSum(String relationType, int nodeId, int sonScoreSum, long sonsScoreSum) {
		return this.updateByNodeId(relationType, nodeId,
				MapParams.build("sonScoreSum", sonScoreSum).param("sonsScoreSum", sonsScoreSum));
	}

	/** 以增量的方式更新自身分数 */
	@Override
	public int updateScoreAdd(String relationType, int nodeId, int scoreAdd) {
		return this.updateNumberAddByNodeId(relationType, nodeId, MapParams.build("scoreAdd", scoreAdd));
	}

	/** 更新上级id */
	@Override
	public int updatePnodeIdByNodeId(String relationType, int nodeId, int pnodeId) {
		// Overwrites the parent id only; tree level, counts and score sums are left for their own
		// methods.
		return this.updateByNodeId(relationType, nodeId, MapParams.build(PNODE_ID_KEY, pnodeId));
	}

	/** 标注son和sons定帧日期为最新 */
	@Override
	public int updateSureCountMarkDate(String relationType, int nodeId) {
		// The stamp is the application's current time from new Date(), not a database clock.
		return this.updateByNodeId(relationType, nodeId, MapParams.build(COUNT_SURE_DATE_KEY, new Date()));
	}

	/** 标注scoreSum定帧日期为最新 */
	@Override
	public int updateSureScoreMarkDate(String relationType, int nodeId) {
		return this.updateByNodeId(relationType, nodeId, MapParams.build(SCORE_SUM_SURE_DATE_KEY, new Date()));
	}

	/** 以覆盖的方式更新treeLevel */
	@Override
	public int updateTreeLevel(String relationType, int nodeId, int treeLevel) {
		return this.updateByNodeId(relationType, nodeId, MapParams.build(TREE_LEVEL_KEY, treeLevel));
	}

	/** treeLevel 增量 */
	@Override
	public int updateTreeLevelAdd(String relationType, int nodeId, int treeLevelAdd) {
		return this.updateNumberAddByNodeId(relationType, nodeId, MapParams.build(TREE_LEVEL_KEY_ADD, treeLevelAdd));
	}

	/**按nodeId删除*/
	@Override
	public int deleteNodeById(String relationType, int nodeId) {
		// deleteById takes the row's primary id, so the node is first looked up by type and node
		// id.
		RelationTreeDbto node = this.selectOnlyOneByMap(buildType(relationType).param(NODE_ID_KEY, nodeId));
		AssertUtil.assertDelHaveData(node != null, "删除%s类型的节点:[%s]失败找不到节点", relationType, nodeId);
		int success = this.deleteById(node.getId());
		// Requires exactly one row deleted.
		AssertUtil.assertDelHaveData(success == 1, "删除%s类型的节点:[%s]失败,db删除没有成功", relationType, nodeId);
		return success;
	}

	/**按类型获取节点*/
	@Override
	public List<Integer> selectAllNodeId(String relationType) {
		// Returns only node ids of the given type, not full rows.
		return getSqlSession().selectList(SQL_SELECT_ALL_NODE_ID, buildType(relationType));
	}

	/**获取从注册用户累计排名的汇总数据*/
	@Override
	public List<ReportOverviewTopItemDbto> selectRegRootDistanceOverviewTop(Integer top, Date fromDate, Date toDate) {
		// Filters f_create_date between fromDate and toDate and keeps the first top rows via
		// limit(0, top); the retail and team variants below use the same parameters.
		return getSqlSession().selectList(super.createStatement("selectRegRootDistanceOverviewTop"),
				MapParams.build().dateRange("f_create_date", fromDate, toDate).limit(0, top));
	}

	/**获取从零售用户累计排名的汇总数据*/
	@Override
	public List<ReportOverviewTopItemDbto> selectRetailRootDistanceTopOverview(Integer top, Date fromDate,
			Date toDate) {
		return getSqlSession().selectList(super.createStatement("selectRetailRootDistanceTopOverview"),
				MapParams.build().dateRange("f_create_date", fromDate, toDate).limit(0, top));
	}

	/**获取从团队用户累计排名的汇总数据*/
	@Override
	public List<ReportOverviewTopItemDbto> selectTeamRootDistanceTopOverview(Integer top, Date fromDate, Date toDate) {
		return getSqlSession().selectList(super.createStatement("selectTeamRootDistanceTopOverview"),
				MapParams.build().dateRange("f_create_date", fromDate, toDate).limit(0, top));
	}

	/**获取注册用户基于时间段的汇总数据*/
	@Override
	public ReportTimeOverviewDbto selectRegRootDistanceTimeOverview(Date fromDate, Date toDate) {
		// Returns one aggregate object for the date range rather than a list.
		return getSqlSession().selectOne(super.createStatement("selectRegRootDistanceTimeOverview"),
				MapParams.build().dateRange("f_create_date", fromDate, toDate));
	}

	/**获取零售用户基于时间段的汇总数据*/
	@Override
	public ReportTimeOverviewDbto selectRetailRootDistanceTimeOverview(Date fromDate, Date toDate) {
		return getSqlSession().selectOne(super.createStatement("selectRetailRootDistanceTimeOverview"),
				MapParams.build().dateRange("f_create_date", fromDate, toDate));
	}

	/**获取团队用户基于时间段的汇总数据*/
	@Override
	public ReportTimeOverviewDbto selectTeamRootDistanceTimeOverview(Date fromDate, Date toDate) {
		return getSqlSession().selectOne(super.createStatement("selectTeamRootDistanceTimeOverview"),
				MapParams.build().dateRange("f_create_date", fromDate, toDate));
	}

	/**获取注册用户的最早创建日期*/
	@Override
	public Date selectRegMiniCreateDate() {
		// Runs with an empty parameter map and returns a single Date.
		return getSqlSession().selectOne(super.createStatement("selectRegMiniCreateDate"),
				MapParams.build());
	}

	/**获取团队用户的最早创建日期*/
	@Override
	public Date selectTeamMiniCreateDate() {
		return getSqlSession().selectOne(super.createStatement("selectTeamMiniCreateDate"),
				MapParams.build());
	}

	/**
	 * Retail counterpart of the registered and team earliest-date queries, with the same empty
	 * parameter map.
	 */
	@Override
	public Date selectRetailMiniCreateDate() {
		return getSqlSession().selectOne(super.createStatement("selectRetailMiniCreateDate"),
				MapParams.build());
	}

	/**
	 * Namespace given to the base class: the fully qualified name of the RelationTreeDao
	 * interface.
	 */
	@Override
	public String getNamespace() {
		return RelationTreeDao.class.getName();
	}
}
