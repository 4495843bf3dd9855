/*
 * Holds a mini program user's push token state: the appid and openid it belongs to, how many uses
 * remain, and when it expires.
 */
package com.braletor.trace.model.dbto;

import java.util.Date;

/**
 * 描述：小程序用户的推送凭证
 */
public class TraceUserMappPushTokenDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 小程序appid */
	private String appid;
	/** 用户openid */
	private String openid;
	/** 剩余可用次数 */
	private Integer haveTime;
	/** 凭证过期时间 */
	private Date tokenExpire;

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

	public Integer getHaveTime() {
		return haveTime;
	}

	public void setHaveTime(Integer haveTime) {
		this.haveTime = haveTime;
	}

	public Date getTokenExpire() {
		return tokenExpire;
	}

	public void setTokenExpire(Date tokenExpire) {
		this.tokenExpire = tokenExpire;
	}
}
