/*
 * Keeps a verification code sent to a phone, its expiry time and the id of the text-message record
 * that delivered it. ifNotExpire is the only logic.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

import java.util.Date;

/**
 * 描述：发给手机的验证码
 */
public class MessagePhoneValidateCodeRecordDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;

	private String phone;
	private String code;
	/** 过期时间 */
	private Date expireDate;
	/** 发送验证码的短信记录id */
	private Integer cl253RecordId;

	/**
	 * The test is strictly after, so with expireDate 10:05:00 and now 10:05:00 the code counts as
	 * expired. expireDate must be set, or this throws NullPointerException.
	 */
	public boolean ifNotExpire(Date now) {
		return expireDate.after(now);
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Date getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(Date expireDate) {
		this.expireDate = expireDate;
	}

	public Integer getCl253RecordId() {
		return cl253RecordId;
	}

	public void setCl253RecordId(Integer cl253RecordId) {
		this.cl253RecordId = cl253RecordId;
	}
}
