/*
 * Per-site message template record keyed by template, account type and scene, with a status flag
 * for whether the template is still valid on the messaging platform. Plain accessors only.
 */
package com.braletor.trace.model.dbto;

/**
 * 描述：站点微信模板信息
 */
public class SiteNoticeWeixinTempIdDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 商家id */
	private Integer siteId;
	/** 模板在微信是否有效 */
	private Boolean weixinStatus;
	/** 模板标识 */
	private String tempKey;
	/** 公众号类型 */
	private String appidType;
	/** 场景 */
	private String sceneKey;

	public Integer getSiteId() {
		return siteId;
	}

	public void setSiteId(Integer siteId) {
		this.siteId = siteId;
	}

	/**
	 * A Boolean, so null (status unknown) stays distinct from false.
	 */
	public Boolean getWeixinStatus() {
		return weixinStatus;
	}

	public void setWeixinStatus(Boolean weixinStatus) {
		this.weixinStatus = weixinStatus;
	}

	public String getTempKey() {
		return tempKey;
	}

	public void setTempKey(String tempKey) {
		this.tempKey = tempKey;
	}

	public String getAppidType() {
		return appidType;
	}

	public void setAppidType(String appidType) {
		this.appidType = appidType;
	}

	public String getSceneKey() {
		return sceneKey;
	}

	public void setSceneKey(String sceneKey) {
		this.sceneKey = sceneKey;
	}
}
