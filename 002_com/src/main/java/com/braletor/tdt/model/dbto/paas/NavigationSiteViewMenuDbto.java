/*
 * Entity for a merchant backend menu with a sort order field; it implements UseStatusOptional and
 * holds no use-status field of its own.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.able.UseStatusOptional;
import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

/**
 * 描述：商家后台的菜单
 */
public class NavigationSiteViewMenuDbto extends AbstractDbtoEntity implements UseStatusOptional {

	private static final long serialVersionUID = 1L;

	/** 排序 */
	private Integer useSorter;

	public Integer getUseSorter() {
		return useSorter;
	}

	public void setUseSorter(Integer useSorter) {
		this.useSorter = useSorter;
	}
}
