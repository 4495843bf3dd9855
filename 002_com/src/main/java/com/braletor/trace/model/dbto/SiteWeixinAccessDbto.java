/*
 * An authorized official account of a site: its type, account name and appid, stored per site id.
 * Plain accessors only.
 */
package com.braletor.trace.model.dbto;

/**
 * 描述：商家授权的微信公众号
 */
public class SiteWeixinAccessDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 商家id */
	private Integer siteId;
	/** 公众号类型 */
	private String appType;
	/** 公众号帐号 */
	private String account;
	/** 公众号appid */
	private String appid;

	public Integer getSiteId() {
		return siteId;
	}

	public void setSiteId(Integer siteId) {
		this.siteId = siteId;
	}

	public String getAppType() {
		return appType;
	}

	public void setAppType(String appType) {
		this.appType = appType;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}
}
