/*
 * Maintains node rows in relation trees. A relationType string keeps each tree separate. Each row
 * links a node id to its parent pnode id and carries tree level, count and score fields. The file
 * declares lookups by node and parent, adjustments to count, score, level and parent, node
 * deletion, and report queries of root distance and earliest creation dates for several tree
 * kinds. Only the deprecated array lookup has a body here; it forwards to the Set overload.
 */
package com.brirara.study.dao;

import com.braletor.trace.model.dbto.RelationTreeDbto;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;

import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public interface RelationTreeDao extends DefaultBaseDao<Integer, RelationTreeDbto> {
	/**
	 * treeLevel is a nullable Integer, while the node and parent ids are plain int.
	 */
	int insertRelation(String relationType, int nodeId,
			int pnodeId, Integer treeLevel,
			int count);

	RelationTreeDbto selectRelationByNodeId(String relationType,
			int nodeId);

	List<RelationTreeDbto> selectRelationByNodeIds(String relationType,
			int[] nodeIds);

	List<RelationTreeDbto> selectRelationByPnodeId(String relationType,
			int pnodeId);

	/**
	 * Boxes each int into a Set and calls the Set overload, so duplicate parent ids collapse to
	 * one. An empty array becomes an empty set.
	 */
	@Deprecated
	default List<RelationTreeDbto> selectRelationByPnodeIds(String relationType,
			int[] pnodeIds) {
		return this.selectRelationByPnodeIds(relationType,
				IntStream.of(pnodeIds).mapToObj(Integer::valueOf).collect(Collectors.toSet()));
	}

	List<RelationTreeDbto> selectRelationByPnodeIds(String relationType,
			Set<Integer> pnodeIds);

	/**
	 * Count updates identify the row by relationType, nodeId and pnodeId together. updateScoreAdd,
	 * updateTreeLevel and the mark-date methods identify it by relationType and nodeId only.
	 */
	int updateCountAdd(String relationType, int nodeId,
			int pnodeId, int count);

	int updateCount(String relationType, int nodeId,
			int pnodeId, int count);

	/**
	 * Score-sum values are long, while updateScoreAdd takes an int score.
	 */
	int updateScoreSumAdd(String relationType, int nodeId,
			int pnodeId, long score);

	int updateScoreSum(String relationType, int nodeId,
			int pnodeId, long score);

	int updateScoreAdd(String relationType, int nodeId,
			int score);

	int updatePnodeIdByNodeId(String relationType, int nodeId,
			int pnodeId);

	int updateSureCountMarkDate(String relationType, int nodeId);

	int updateSureScoreMarkDate(String relationType, int nodeId);

	int updateTreeLevel(String relationType, int nodeId,
			int treeLevel);

	int updateTreeLevelAdd(String relationType, int nodeId,
			int treeLevel);

	int deleteNodeById(String relationType, int nodeId);

	List<Integer> selectAllNodeId(String relationType);

	/**
	 * The top-N reports take a nullable Integer top together with a begin and end date.
	 */
	List<ReportOverviewTopItemDbto> selectRegRootDistanceOverviewTop(Integer top,
			Date beginDate,
			Date endDate);

	List<ReportOverviewTopItemDbto> selectRetailRootDistanceTopOverview(Integer top,
			Date beginDate, Date endDate);

	List<ReportOverviewTopItemDbto> selectTeamRootDistanceTopOverview(Integer top,
			Date beginDate, Date endDate);

	ReportTimeOverviewDbto selectRegRootDistanceTimeOverview(Date beginDate,
			Date endDate);

	ReportTimeOverviewDbto selectRetailRootDistanceTimeOverview(Date beginDate,
			Date endDate);

	ReportTimeOverviewDbto selectTeamRootDistanceTimeOverview(Date beginDate,
			Date endDate);

	Date selectRegMiniCreateDate();

	Date selectTeamMiniCreateDate();

	Date selectRetailMiniCreateDate();
}
