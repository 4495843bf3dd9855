/*
 * Keeps typed parent-child trees in which a node records its parent, its tree level, son and
 * descendant counts, and score sums. Every call takes the relation or tree type string as its
 * first argument, so several trees share one table. Nodes can be looked up by node or by parent,
 * moved to a new parent, and deleted. Counts, scores and levels each have a pair of update
 * methods, one taking deltas as its parameter names show. Only the deprecated array lookup has a
 * body here. Report queries give root-distance overviews for the reg, retail and team trees, plus
 * the earliest creation date of each.
 */
package com.braletor.tdt.dao.site;

import com.braletor.tdt.dao.DefaultBaseDao;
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
     * level is nullable, while treeLevel is always supplied.
     */
    int insertRelation(String relationType, int nodeId, int pnodeId,
                       Integer level, int treeLevel);

    RelationTreeDbto selectRelationByNodeId(String relationType, int nodeId);

    List<RelationTreeDbto> selectRelationByNodeIds(String relationType, int[] nodeIds);

    List<RelationTreeDbto> selectRelationByPnodeId(String relationType, int pnodeId);

    /**
     * Boxes the int array into a Set and delegates to the Set overload, so repeated parent ids
     * collapse into one.
     */
    @Deprecated
    default List<RelationTreeDbto> selectRelationByPnodeIds(String relationType, int[] pnodeIds) {
        return selectRelationByPnodeIds(relationType, IntStream.of(pnodeIds).mapToObj(Integer::valueOf).collect(Collectors.toSet()));
    }

    List<RelationTreeDbto> selectRelationByPnodeIds(String relationType, Set<Integer> pnodeIds);

    int updateCountAdd(String treeType, int nodeId, int sonCountAdd, int sonsCountAdd);

    int updateCount(String treeType, int nodeId, int sonCount, int sonsCount);

    /**
     * The descendant sum is a long while the direct-son sum is an int, and the same split appears
     * in updateScoreSum.
     */
    int updateScoreSumAdd(String treeType, int nodeId, int sonScoreSumAdd, long sonsScoreSumAdd);

    int updateScoreSum(String treeType, int nodeId, int sonScoreSum, long sonsScoreSum);

    int updateScoreAdd(String treeType, int nodeId, int scoreAdd);

    /**
     * Moves a node under newPnodeId.
     */
    int updatePnodeIdByNodeId(String treeType, int nodeId, int newPnodeId);

    int updateSureCountMarkDate(String treeType, int nodeId);

    int updateSureScoreMarkDate(String treeType, int nodeId);

    int updateTreeLevel(String treeType, int nodeId, int treeLevel);

    int updateTreeLevelAdd(String treeType, int nodeId, int treeLevelAdd);

    int deleteNodeById(String treeType, int nodeId);


    /**
     * Returns the bare node ids of one tree type.
     */
    List<Integer> selectAllNodeId(String treeType);

    /**
     * Each of the three trees has a top-N overview, a time overview and an earliest-creation-date
     * query.
     */
    List<ReportOverviewTopItemDbto> selectRegRootDistanceOverviewTop(Integer top, Date fromDate, Date toDate);

    List<ReportOverviewTopItemDbto> selectRetailRootDistanceTopOverview(Integer top, Date fromDate, Date toDate);

    List<ReportOverviewTopItemDbto> selectTeamRootDistanceTopOverview(Integer top, Date fromDate, Date toDate);

    ReportTimeOverviewDbto selectRegRootDistanceTimeOverview(Date fromDate, Date toDate);

    ReportTimeOverviewDbto selectRetailRootDistanceTimeOverview(Date fromDate, Date toDate);

    ReportTimeOverviewDbto selectTeamRootDistanceTimeOverview(Date fromDate, Date toDate);

    Date selectRegMiniCreateDate();

    Date selectTeamMiniCreateDate();

    Date selectRetailMiniCreateDate();
}
