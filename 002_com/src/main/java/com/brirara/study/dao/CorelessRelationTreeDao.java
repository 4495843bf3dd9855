/*
 * Relation-tree nodes stored apart from any user table, each addressed by a relation type string
 * plus a node id within that type. Queries fetch nodes by type and id, list nodes or ids per type,
 * and feed reporting through overview counts, earliest create date, recent nodes and top lists.
 * The single default method, updateLevelByNodeId, first looks the node up by type and node id,
 * then writes the new level through the inherited updateById on the row's own primary key.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.RelationTreeDbto;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.type.DaoSmartFilterType;

import java.util.Date;
import java.util.List;

/**
 * 与具体用户表不关联的关系数; 以字符串作为关联的关系树
 */
public interface CorelessRelationTreeDao extends 
	DefaultBaseDao<Integer, RelationTreeDbto> {
	
	/**
	 * 只针对用户的Filter
	 */
	DaoSmartFilterType listRelationFilterByUser = DaoSmartFilterType.listRelationFilterByUser;

	/**
	 * 查询某一类型中的节点
	 * @param relationType
	 * @param relationId
	 * @return
	 */
	RelationTreeDbto selectByNodeId(String relationType, int relationId);

	List<RelationTreeDbto> selectByNodeIds(String type, List<Integer> relationIds);

	List<Integer> selectAllNodeId(String relationType);

	List<RelationTreeDbto> selectAllNode(String relationType);

	/**
	 * 关系树概览数据
	 * @param relationType
	 * @param beginDate
	 * @param endDate
	 * @return
	 */
	ReportTimeOverviewDbto selectOverview(String relationType, Date beginDate, Date endDate);

	Date selectMinCreateDate(String relationType);

	List<RelationTreeDbto> selectRecentNode(int limit, String relationType);

	List<RelationTreeDbto> selectList(String relationType);

	default void updateLevelByNodeId(String type, int relationId, int level) {
		// 查询节点, 先验
		RelationTreeDbto node = this.selectOnlyOneByMap(MapParams.build("nodeId", relationId)
				.param("relationType", type));
		// A missing node fails here, before any write, with a message naming both the type and the
		// node id.
		AssertUtil.assertGetHaveData(node != null, 
				"不存在类似为[%s]的节点[%s]", type, relationId);
		
		RelationTreeDbto entity = new RelationTreeDbto();
		entity.setLevel(level);
		entity.setRelationType(type);
		// The update uses node.getId(), the table key found above, not relationId, which is only
		// the node id inside its type.
		this.updateById(node.getId(), entity);
	}

	
	
	/**
	 * 指定用户的推荐排行统计
	 * @param type
	 * @param top
	 * @param beginDate
	 * @param endDate
	 * @return
	 */
	List<ReportOverviewTopItemDbto> selectUserRetailOverviewTopAndRelationTypeEqual(
			String type, Integer top, Date beginDate, Date endDate);

}
