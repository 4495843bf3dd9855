/*
 * Holds one user's surplus total as a Long; toInitValue zeroes the amount and returns the same
 * object, so a new row can be built in one chained expression.
 */
package com.braletor.trace.model.dbto;

/**
 * 描述：用户的结余汇总
 */
public class IncomeSurplusSumDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 用户id */
	private Integer userId;
	/** 结余金额 */
	private Long surplusMoney;

	/**
	 * 新用户结余的初始值: 0
	 */
	public IncomeSurplusSumDbto toInitValue() {
		// Only the amount is reset; userId keeps whatever was set before, so callers still have to
		// set the user id themselves.
		this.surplusMoney = 0L;
		return this;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Long getSurplusMoney() {
		return surplusMoney;
	}

	public void setSurplusMoney(Long surplusMoney) {
		this.surplusMoney = surplusMoney;
	}
}
