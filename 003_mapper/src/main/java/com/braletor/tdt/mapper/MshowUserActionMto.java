package com.braletor.tdt.mapper;

import com.braletor.trace.model.type.ActionBehaviourType;
import com.braletor.trace.model.type.ActionTargetType;

import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class MshowUserActionMto implements MqTranObjcet {

	/**
	 * Instances serialized with this value only deserialize against a class declaring the same
	 * value; while it stays unchanged, added fields load with defaults and removed ones are
	 * skipped.
	 */
	private static final long serialVersionUID = 1L;

	private Integer siteId;

	private String uuid;
	private Date actionDate;
	private Integer passiveUserId;
	private Integer initiateUserId;

	/**
	 * Enum constants serialize by name, so renaming a constant breaks reading messages that carry
	 * the old name.
	 */
	private ActionBehaviourType behaviour;
	private ActionTargetType targetType;

	private String targetKey;
	private String overDesc;

	/**
	 * siteId is not a parameter here and stays null until setSiteId is called.
	 */
	public MshowUserActionMto(String uuid, Date actionDate, Integer passiveUserId, Integer initiateUserId, ActionBehaviourType behaviour, ActionTargetType targetType, String targetKey, String overDesc) {
		super();
		this.uuid = uuid;
		// The Date is stored by reference, so a caller changing it afterwards changes this message
		// too.
		this.actionDate = actionDate;
		this.passiveUserId = passiveUserId;
		this.initiateUserId = initiateUserId;
		this.behaviour = behaviour;
		this.targetType = targetType;
		this.targetKey = targetKey;
		this.overDesc = overDesc;
	}

	public MshowUserActionMto() {
		super();
	}

	/**
	 * @return the siteId
	 */
	public Integer getSiteId() {
		return siteId;
	}

	/**
	 * @param siteId the siteId to set
	 */
	public void setSiteId(Integer siteId) {
		this.siteId = siteId;
	}

	/**
	 * @return the actionDate
	 */
	public Date getActionDate() {
		return actionDate;
	}

	/**
	 * @param actionDate the actionDate to set
	 */
	public void setActionDate(Date actionDate) {
		this.actionDate = actionDate;
	}

	/**
	 * @return the passiveUserId
	 */
	public Integer getPassiveUserId() {
		return passiveUserId;
	}

	/**
	 * @param passiveUserId the passiveUserId to set
	 */
	public void setPassiveUserId(Integer passiveUserId) {
		this.passiveUserId = passiveUserId;
	}

	/**
	 * @return the initiateUserId
	 */
	public Integer getInitiateUserId() {
		return initiateUserId;
	}

	/**
	 * @param initiateUserId the initiateUserId to set
	 */
	public void setInitiateUserId(Integer initiateUserId) {
		this.initiateUserId = initiateUserId;
	}

	/**
	 * @return the behaviour
	 */
	public ActionBehaviourType getBehaviour() {
		return behaviour;
	}

	/**
	 * @param behaviour the behaviour to set
	 */
	public void setBehaviour(ActionBehaviourType behaviour) {
		this.behaviour = behaviour;
	}

	/**
	 * @return the targetType
	 */
	public ActionTargetType getTargetType() {
		return targetType;
	}

	/**
	 * @param targetType the targetType to set
	 */
	public void setTargetType(ActionTargetType targetType) {
		this.targetType = targetType;
	}

	/**
	 * @return the targetKey
	 */
	public String getTargetKey() {
		return targetKey;
	}

	/**
	 * @param targetKey the targetKey to set
	 */
	public void setTargetKey(String targetKey) {
		this.targetKey = targetKey;
	}

	/**
	 * @return the overDesc
	 */
	public String getOverDesc() {
		return overDesc;
	}

	/**
	 * @param overDesc the overDesc to set
	 */
	public void setOverDesc(String overDesc) {
		this.overDesc = overDesc;
	}

	/**
	 * @return the uuid
	 */
	public String getUuid() {
		return uuid;
	}

	/**
	 * @param uuid the uuid to set
	 */
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public String queueName() {
		// Consumers match this exact string as spelled; any edit sends messages to a different
		// queue.
		return "fanout.mshow.user.action.discoverd";
	}

}
