package com.braletor.tdt.service;

import com.braletor.framework.core.exception.BadReqGetNoDataException;
import com.braletor.trace.model.dbto.RelationTreeDbto;
import com.braletor.trace.model.type.RelationType;

import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public interface TreeNodeRelationService {
	/**
	 * 返回某个 id 树节点上级节点列表
	 *          
	 * @param type
	 * @param nodeId
	 * @param maxDeep
	 * @return
	 */
	List<RelationTreeDbto> querySuperNodeLink(RelationType type , int nodeId , int maxDeep) ;
	
	/**
	 * 查询某个树节点
	 * @param type
	 * @param nodeId
	 * @return
	 */
	Optional<RelationTreeDbto> queryTreeNode(RelationType type , int nodeId) ;
	
	/**
	 * 查询一些树节点
	 * @param type
	 * @param nodeIds
	 * @return
	 */
	List<RelationTreeDbto> queryTreeNodes(RelationType type , Set<Integer> nodeIds) ;
	
	/**
	 * Returns the node or throws BadReqGetNoDataException, whose message carries the type name and
	 * node id. Use queryTreeNode when a missing node is an expected outcome.
	 */
	default RelationTreeDbto getTreeNode(RelationType type , int nodeId) {
		return queryTreeNode(type , nodeId)
				.orElseThrow(()->{
					return new BadReqGetNoDataException("没有找到类型为:[%s]的节点:[%s]" , type.name() , nodeId);
				});
	}

	/**
	 * 查询某个树节点下面的所有子节点
	 * @param type
	 * @param nodeId
	 * @param maxDeep
	 * @return
	 */
	default List<RelationTreeDbto> querySonNodes(RelationType type , int nodeId , int maxDeep) {
		// Wraps the single id in a one-element set so that single and batch lookups share the same
		// query and the same maxDeep handling.
		return querySonNodes(type , Stream.of(nodeId).collect(Collectors.toSet()) , maxDeep);
	}

	/**
	 * 查询一些树节点下面的所有子节点
	 * @param type
	 * @param nodeIds
	 * @param maxDeep
	 * @return
	 */
	List<RelationTreeDbto> querySonNodes(RelationType type , Set<Integer> nodeIds , int maxDeep);
}
