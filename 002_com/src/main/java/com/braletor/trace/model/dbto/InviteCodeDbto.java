/*
 * Links an invite code string to a user and a channel key; accessors only, with no check that any
 * field is set.
 */
package com.braletor.trace.model.dbto;

/**
 * 描述：用户在某个渠道的邀请码
 */
public class InviteCodeDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Kept as a String as given; nothing here checks its format or length.
	 */
	private String code;

	private Integer userId;

	/**
	 * Integer key of the channel this code belongs to.
	 */
	private Integer channelKey;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Integer getChannelKey() {
		return channelKey;
	}

	public void setChannelKey(Integer channelKey) {
		this.channelKey = channelKey;
	}
}
