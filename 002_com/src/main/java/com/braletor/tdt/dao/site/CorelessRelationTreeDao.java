/*
 * Data access for relation tree nodes, each query scoped by a relation type string: node lookups
 * by one or many node ids, full and recent listings, a creation-date overview and top retail
 * report over a date range, and a level update by node id. The level update first reads the node
 * by node id and type, then writes through its row id.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.RelationTreeDbto;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.type.DaoSmartFilterType;

import java.util.Date;
import java.util.List;

public interface CorelessRelationTreeDao extends DefaultBaseDao<Integer, RelationTreeDbto>
{

	/**
	 * Filter type constant taken from DaoSmartFilterType and shared with callers of this DAO.
	 */
	DaoSmartFilterType listRelationFilterByUser = DaoSmartFilterType.listRelationFilterByUser;

	RelationTreeDbto selectByNodeId(String relationType, int nodeId);

	List<RelationTreeDbto> selectByNodeIds(String relationType, List<Integer> nodeIds);

	List<Integer> selectAllNodeId(String relationType);
	
	List<RelationTreeDbto> selectAllNode(String relationType);

	ReportTimeOverviewDbto selectOverview(String relationType, Date startDate, Date endDate);

	Date selectMinCreateDate(String relationType);

	List<RelationTreeDbto> selectRecentNode(int count, String relationType);

	
	
	List<RelationTreeDbto> selectList(String relationTypeString);

	
	default void updateLevelByNodeId(String type, int id, int gradeLevel)
	{
		// Resolves the node id and relation type to the row id, since updateById is keyed by row
		// id rather than node id.
		RelationTreeDbto dbto = selectOnlyOneByMap(MapParams.build("nodeId", id).param("relationType", type));
		// Stops with an error naming the type and node id when no row matches.
		AssertUtil.assertGetHaveData(dbto!=null, "不存在类似为[%s]的节点[%s]", type, id);
		// A fresh object carrying only level and relationType is passed as the update payload.
		RelationTreeDbto updateRelation = new RelationTreeDbto();
		updateRelation.setLevel(gradeLevel);
		updateRelation.setRelationType(type);
		updateById(dbto.getId(), updateRelation );
	}

	List<ReportOverviewTopItemDbto> selectUserRetailOverviewTopAndRelationTypeEqual(String relationType, Integer top,
			Date startDate, Date endDate);
}
