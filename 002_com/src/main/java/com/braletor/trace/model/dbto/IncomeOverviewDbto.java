/*
 * Per-user income totals with two mutators: toInitValue zeroes both profits for a new user and
 * returns this, and toIncrementChange adds another overview's profits field by field.
 */
package com.braletor.trace.model.dbto;

/**
 * 描述：用户的收益总览
 */
public class IncomeOverviewDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 用户id */
	private Integer userId;
	/** 零售收益 */
	private Long retailProfit;
	/** 团队收益 */
	private Long teamProfit;

	/**
	 * 新用户收益总览的初始值: 都为0
	 */
	public IncomeOverviewDbto toInitValue() {
		// The user id is left untouched; only the profits are reset.
		this.retailProfit = 0L;
		this.teamProfit = 0L;
		return this;
	}

	/**
	 * 加上增量中给出的收益
	 */
	public void toIncrementChange(IncomeOverviewDbto increment) {
		this.retailProfit = add(retailProfit, increment.retailProfit);
		this.teamProfit = add(teamProfit, increment.teamProfit);
	}

	private static Long add(Long value, Long increment) {
		// A null increment keeps the value, even when it is null; a null value counts as 0.
		// Example: null + 5 gives 5, and 7 + null gives 7.
		return increment == null ? value : Long.valueOf((value == null ? 0 : value) + increment);
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Long getRetailProfit() {
		return retailProfit;
	}

	public void setRetailProfit(Long retailProfit) {
		this.retailProfit = retailProfit;
	}

	public Long getTeamProfit() {
		return teamProfit;
	}

	public void setTeamProfit(Long teamProfit) {
		this.teamProfit = teamProfit;
	}
}
