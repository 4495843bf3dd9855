/*
 * Combines a user's key attributes and details into one object, and answers two questions: whether
 * the user registered within a given time span, and whether the nick has been filled in.
 */
package com.braletor.trace.model.dbto;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

/**
 * 描述：用户全部信息(用户主要属性与用户详情)
 */
public class UserAllDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 会员号 */
	private Long memberNo;
	/** 手机号 */
	private String phone;
	/** 昵称 */
	private String nick;
	/** 签名 */
	private String sign;
	/** 注册时间 */
	private Date createDate;

	/**
	 * 是不是在最近的一段时间内注册的
	 */
	public boolean ifCreateNew(long duration, TimeUnit unit) {
		// False when createDate is null. With duration 7 and TimeUnit.DAYS the limit is 604800000
		// ms, so a user created 3 days ago gives true and 8 days ago gives false; a createDate in
		// the future makes the difference negative and also gives true.
		return createDate != null && System.currentTimeMillis() - createDate.getTime() <= unit.toMillis(duration);
	}

	/**
	 * 基础信息(昵称)是否已经准备好
	 */
	public boolean ifBaseInit() {
		// False for null or "", which is what UserDetailDbto.toInitValue stores; a nick of only
		// spaces counts as set, since isNotEmpty does not check for blanks.
		return StringUtils.isNotEmpty(nick);
	}

	public Long getMemberNo() {
		return memberNo;
	}

	public void setMemberNo(Long memberNo) {
		this.memberNo = memberNo;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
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

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
}
