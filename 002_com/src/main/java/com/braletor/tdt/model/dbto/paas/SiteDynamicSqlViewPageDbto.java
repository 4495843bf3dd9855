/*
 * Entity for a dynamic SQL view page that holds the id of its SQL view as sqlViewId.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

/**
 * 描述：动态仿视图的页面
 */
public class SiteDynamicSqlViewPageDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 页面的sql view id */
	private Integer sqlViewId;

	public Integer getSqlViewId() {
		return sqlViewId;
	}

	public void setSqlViewId(Integer sqlViewId) {
		this.sqlViewId = sqlViewId;
	}
}
