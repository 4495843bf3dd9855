package com.braletor.trace.model.type;

/**
 * 描述：列表查询时按关键字模糊过滤的场景(线程上的关键字按场景名取)
 */
public enum DaoSmartFilterType {
	/** 全员列表按用户过滤 */
	listUserAllFilterByUser,
	/** 用户首页附属导航按钮列表按标题过滤 */
	listNavigationUserHomeButtonFilter,
	/** 用户目标获取方案列表按标题过滤 */
	listAccessSchemeFilter,
	/** 商品列表按商品过滤 */
	listGoodsFilterByGoods,
	/** 业务客户列表按客户过滤 */
	listBusinessCustomerFilter,
	/** 粉丝列表按用户过滤 */
	listFansAllFilterByUser,
	/** 关系列表按用户过滤 */
	listRelationFilterByUser;
}
