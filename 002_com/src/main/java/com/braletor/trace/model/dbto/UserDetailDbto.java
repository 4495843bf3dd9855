/*
 * Holds a user's nick and signature keyed by user id; toInitValue fills both with empty strings
 * for a new user.
 */
package com.braletor.trace.model.dbto;

/**
 * 描述：用户详情
 */
public class UserDetailDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 用户id */
	private Integer userId;
	/** 昵称 */
	private String nick;
	/** 签名 */
	private String sign;

	/**
	 * 新用户详情的初始值: 昵称和签名为空串
	 */
	public UserDetailDbto toInitValue() {
		// Empty strings rather than null, so reads need no null checks, while
		// UserAllDbto.ifBaseInit still reports the nick as not set.
		this.nick = "";
		this.sign = "";
		return this;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}
}
