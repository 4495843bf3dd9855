package com.braletor.trace.model.type;

/**
 * 描述：列表查询时按关键字模糊过滤的场景(线程上的关键字按场景名取)
 */
public enum DaoSmartFilterType {
	/** 全员列表按用户过滤 */
	listUserAllFilterByUser,
	/** 关系列表按用户过滤 */
	listRelationFilterByUser;
}
