/*
 * Holds a user's receipt QR code entry, keyed by user id and a pay type string, with a Boolean
 * delete flag; accessors only, no validation.
 */
package com.braletor.trace.model.dbto;

/**
 * 描述：用户的收款码
 */
public class IncomeUserReceptQrcodeDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 用户id */
	private Integer userId;
	/** 支付方式 */
	private String payType;
	/**
	 * Boxed Boolean, so it may be null as well as true or false; callers unboxing it must handle
	 * null.
	 */
	private Boolean delete;

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public Boolean getDelete() {
		return delete;
	}

	public void setDelete(Boolean delete) {
		this.delete = delete;
	}
}
