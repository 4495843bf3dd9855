/*
 * Holds one user's WeChat identity under a single appid as a persisted entity, alongside the
 * open-platform appid, unionid and follow flag. The two match methods compare an incoming appid,
 * or an appid plus openid, against the stored values, and a null argument always yields false.
 */
package com.braletor.trace.model.dbto;

/**
 * 描述：用户在微信公众号/应用中的身份(openid)
 */
public class UserWxInfoDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 用户id */
	private Integer userId;
	/** 公众号/应用的appid */
	private String appid;
	/** 用户在appid下的openid */
	private String openid;
	/** 绑定的微信开放平台appid */
	private String openAppid;
	/** 用户在开放平台下的unionid */
	private String unionid;
	/** 是否关注了公众号 */
	private Boolean subStatus;

	public boolean matchAppid(String appid) {
		return appid != null && appid.equals(this.appid);
	}

	/**
	 * Goes through matchAppid first, so an equal openid under a different appid still returns
	 * false.
	 */
	public boolean matchOpenidInfo(String appid, String openid) {
		return matchAppid(appid) && openid != null && openid.equals(this.openid);
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public String getOpenid() {
		return openid;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

	public String getOpenAppid() {
		return openAppid;
	}

	public void setOpenAppid(String openAppid) {
		this.openAppid = openAppid;
	}

	public String getUnionid() {
		return unionid;
	}

	public void setUnionid(String unionid) {
		this.unionid = unionid;
	}

	public Boolean getSubStatus() {
		return subStatus;
	}

	public void setSubStatus(Boolean subStatus) {
		this.subStatus = subStatus;
	}
}
