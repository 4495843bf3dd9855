/*
 * Entity for a merchant backend page identified by a page key, with a sort order; like the menu
 * entity, it implements UseStatusOptional and has no use-status field of its own.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.able.UseStatusOptional;
import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

/**
 * 描述：商家后台的页面
 */
public class NavigationSiteViewPageDbto extends AbstractDbtoEntity implements UseStatusOptional {

	private static final long serialVersionUID = 1L;

	/** 页面标识 */
	private String pageKey;
	/** 排序 */
	private Integer useSorter;

	public String getPageKey() {
		return pageKey;
	}

	public void setPageKey(String pageKey) {
		this.pageKey = pageKey;
	}

	public Integer getUseSorter() {
		return useSorter;
	}

	public void setUseSorter(Integer useSorter) {
		this.useSorter = useSorter;
	}
}
