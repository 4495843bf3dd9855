/*
 * Holds a Weixin web auth domain entry for a site; only the site id is declared here, with
 * accessors.
 */
package com.braletor.trace.model.dbto;

/**
 * 描述：商家微信的授权域名
 */
public class SiteWeixinWebAuthDomainDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 商家id */
	private Integer siteId;

	public Integer getSiteId() {
		return siteId;
	}

	public void setSiteId(Integer siteId) {
		this.siteId = siteId;
	}
}
