/*
 * Holds one node of a relation tree of a given relation type: its id, its parent id, its level and
 * depth, direct and total child counts, score sums for direct and all children, its own score, and
 * dates marking when the counts and sums were last fixed. setIntZore prepares the counters of a
 * new node.
 */
package com.braletor.trace.model.dbto;

import java.util.Date;

/**
 * 描述：关系树的一个节点(某类关系中的用户及其上级)
 */
public class RelationTreeDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 关系类型 */
	private String relationType;
	/** 节点id */
	private Integer nodeId;
	/** 上级节点id */
	private Integer pnodeId;
	/** 等级 */
	private Integer level;
	/** 节点在树中的层级 */
	private Integer treeLevel;
	/** 直接下级数 */
	private Integer sonCount;
	/** 所有下级数 */
	private Integer sonsCount;
	/** 直接下级的分数总和 */
	private Integer sonScoreSum;
	/** 所有下级的分数总和 */
	private Long sonsScoreSum;
	/** 自身分数 */
	private Integer score;
	/** 下级数定帧日期 */
	private Date countSureDate;
	/** 分数总和定帧日期 */
	private Date scoreSumSureDate;
	/** 创建时间 */
	private Date createDate;

	/**
	 * 新节点的计数与分数从0开始
	 */
	public void setIntZore() {
		// Sets the five counters and sums to zero, for example sonCount 0, sonsScoreSum 0L; ids,
		// relationType, level, treeLevel and all three dates are left as they were, so callers set
		// those separately.
		this.sonCount = 0;
		this.sonsCount = 0;
		this.sonScoreSum = 0;
		this.sonsScoreSum = 0L;
		this.score = 0;
	}

	public String getRelationType() {
		return relationType;
	}

	public void setRelationType(String relationType) {
		this.relationType = relationType;
	}

	public Integer getNodeId() {
		return nodeId;
	}

	public void setNodeId(Integer nodeId) {
		this.nodeId = nodeId;
	}

	public Integer getPnodeId() {
		return pnodeId;
	}

	public void setPnodeId(Integer pnodeId) {
		this.pnodeId = pnodeId;
	}

	public Integer getLevel() {
		return level;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public Integer getTreeLevel() {
		return treeLevel;
	}

	public void setTreeLevel(Integer treeLevel) {
		this.treeLevel = treeLevel;
	}

	public Integer getSonCount() {
		return sonCount;
	}

	public void setSonCount(Integer sonCount) {
		this.sonCount = sonCount;
	}

	public Integer getSonsCount() {
		return sonsCount;
	}

	public void setSonsCount(Integer sonsCount) {
		this.sonsCount = sonsCount;
	}

	public Integer getSonScoreSum() {
		return sonScoreSum;
	}

	public void setSonScoreSum(Integer sonScoreSum) {
		this.sonScoreSum = sonScoreSum;
	}

	public Long getSonsScoreSum() {
		return sonsScoreSum;
	}

	public void setSonsScoreSum(Long sonsScoreSum) {
		this.sonsScoreSum = sonsScoreSum;
	}

	public Integer getScore() {
		return score;
	}

	public void setScore(Integer score) {
		this.score = score;
	}

	public Date getCountSureDate() {
		return countSureDate;
	}

	public void setCountSureDate(Date countSureDate) {
		this.countSureDate = countSureDate;
	}

	public Date getScoreSumSureDate() {
		return scoreSumSureDate;
	}

	public void setScoreSumSureDate(Date scoreSumSureDate) {
		this.scoreSumSureDate = scoreSumSureDate;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
}
