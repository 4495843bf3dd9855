/*
 * Entity for an extra navigation button on a user home page, with its site id, enabled flag, title
 * and sort order. Unlike the navigation menu and page entities, it keeps useStatus as its own
 * Boolean field and does not implement UseStatusOptional.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

/**
 * 描述：用户首页附属导航按钮
 */
public class SiteNavigationUserHomeAttachButtonDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 商家id */
	private Integer siteId;
	/** 是否启用 */
	private Boolean useStatus;
	/** 标题 */
	private String title;
	/** 排序 */
	private Integer useSorter;

	public Integer getSiteId() {
		return siteId;
	}

	public void setSiteId(Integer siteId) {
		this.siteId = siteId;
	}

	public Boolean getUseStatus() {
		return useStatus;
	}

	public void setUseStatus(Boolean useStatus) {
		this.useStatus = useStatus;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Integer getUseSorter() {
		return useSorter;
	}

	public void setUseSorter(Integer useSorter) {
		this.useSorter = useSorter;
	}
}
