/*
 * Marks that a user holds order verification rights, with a Boolean delete flag; accessors only.
 */
package com.braletor.trace.model.dbto;

/**
 * 描述：用户的订单核销资格
 */
public class TraceUserOrderVerificationDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	private Integer userId;

	/**
	 * Boxed Boolean that can be null besides true or false.
	 */
	private Boolean delete;

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Boolean getDelete() {
		return delete;
	}

	public void setDelete(Boolean delete) {
		this.delete = delete;
	}
}
