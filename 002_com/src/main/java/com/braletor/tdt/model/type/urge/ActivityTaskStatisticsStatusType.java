package com.braletor.tdt.model.type.urge;

/**
 * 描述：促活计划统计点的统计状态
 */
public enum ActivityTaskStatisticsStatusType {
	/** 等待统计 */
	idle,
	/** 统计中 */
	waiting,
	/** 统计完成 */
	finish
}
