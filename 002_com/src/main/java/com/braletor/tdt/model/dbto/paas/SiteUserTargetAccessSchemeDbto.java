/*
 * Pairs a site id with a title on top of AbstractDbtoEntity. Both are exposed only through plain
 * getters and setters with no validation, so either may be null.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

/**
 * 描述：用户目标获取方案
 */
public class SiteUserTargetAccessSchemeDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 商家id */
	private Integer siteId;
	/** 标题 */
	private String title;

	public Integer getSiteId() {
		return siteId;
	}

	public void setSiteId(Integer siteId) {
		this.siteId = siteId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
