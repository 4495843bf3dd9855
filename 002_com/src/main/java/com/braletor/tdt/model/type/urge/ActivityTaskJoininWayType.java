package com.braletor.tdt.model.type.urge;

/**
 * 描述：用户参与促活计划的方式
 */
public enum ActivityTaskJoininWayType {
	/** 用户申请加入 */
	userApply
}
