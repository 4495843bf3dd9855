/*
 * A mock profit ledger entry: the earning user, the income pattern, the amount, the date the entry
 * counts for, and when the row was created.
 */
package com.braletor.trace.model.dbto;

import com.braletor.trace.model.type.ProfitStrategyType;

import java.util.Date;

/**
 * 描述：虚拟利润流水明细
 */
public class IncomeProfitMockRecordDetailDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 收益用户id */
	private Integer userId;
	/** 收益模式 */
	private ProfitStrategyType incomePattern;
	/** 金额 */
	private Long money;
	/** 记录的日期 */
	private Date recordDate;
	private Date createDate;

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public ProfitStrategyType getIncomePattern() {
		return incomePattern;
	}

	public void setIncomePattern(ProfitStrategyType incomePattern) {
		this.incomePattern = incomePattern;
	}

	public Long getMoney() {
		return money;
	}

	/**
	 * The amount is a Long stored exactly as given, with no conversion or range check.
	 */
	public void setMoney(Long money) {
		this.money = money;
	}

	/**
	 * recordDate is the date the entry applies to and is kept separate from createDate.
	 */
	public Date getRecordDate() {
		return recordDate;
	}

	public void setRecordDate(Date recordDate) {
		this.recordDate = recordDate;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
}
