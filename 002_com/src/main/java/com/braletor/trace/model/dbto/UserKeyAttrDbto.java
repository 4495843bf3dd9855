/*
 * Holds a member's key attributes: member number, phone, the masterUserId and commonUserId links,
 * and registration time; it shares memberNo, phone and createDate with UserAllDbto.
 */
package com.braletor.trace.model.dbto;

import java.util.Date;

/**
 * 描述：用户(会员)主要属性
 */
public class UserKeyAttrDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 会员号 */
	private Long memberNo;
	/** 手机号 */
	private String phone;
	/** 主用户id */
	private Integer masterUserId;
	/** 公共用户id */
	private Integer commonUserId;
	/** 注册时间 */
	private Date createDate;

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

	public Integer getMasterUserId() {
		return masterUserId;
	}

	public void setMasterUserId(Integer masterUserId) {
		this.masterUserId = masterUserId;
	}

	public Integer getCommonUserId() {
		return commonUserId;
	}

	public void setCommonUserId(Integer commonUserId) {
		this.commonUserId = commonUserId;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
}
