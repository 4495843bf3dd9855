/*
 * Holds a heat mark for one behaviour type and target type from an initiating user toward a
 * passive user, with the time the mark expires.
 */
package com.braletor.trace.model.dbto;

import com.braletor.trace.model.type.ActionBehaviourType;
import com.braletor.trace.model.type.ActionTargetType;

import java.util.Date;

/**
 * 描述：用户对用户某类行为的热度评分
 */
public class TraceUserRelationHotScoreDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 被作用的用户id */
	private Integer passiveUserId;
	/** 发起的用户id */
	private Integer initiateUserId;
	/** 行为类型 */
	private ActionBehaviourType behaviour;
	/** 目标类型 */
	private ActionTargetType targetType;
	/** 评分 */
	private Integer mark;
	/** 评分过期时间 */
	private Date expireDate;

	public Integer getPassiveUserId() {
		return passiveUserId;
	}

	public void setPassiveUserId(Integer passiveUserId) {
		this.passiveUserId = passiveUserId;
	}

	public Integer getInitiateUserId() {
		return initiateUserId;
	}

	public void setInitiateUserId(Integer initiateUserId) {
		this.initiateUserId = initiateUserId;
	}

	public ActionBehaviourType getBehaviour() {
		return behaviour;
	}

	public void setBehaviour(ActionBehaviourType behaviour) {
		this.behaviour = behaviour;
	}

	public ActionTargetType getTargetType() {
		return targetType;
	}

	public void setTargetType(ActionTargetType targetType) {
		this.targetType = targetType;
	}

	public Integer getMark() {
		return mark;
	}

	public void setMark(Integer mark) {
		this.mark = mark;
	}

	public Date getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(Date expireDate) {
		this.expireDate = expireDate;
	}
}
