/*
 * A real profit ledger entry that ties one amount to its distribution record, order, goods,
 * earning user, paying user and income pattern. Unlike the mock entry, it names both the earner
 * and the payer. It has no separate record date, only createDate. Every field is a nullable
 * wrapper set through plain setters, with no checks.
 */
package com.braletor.trace.model.dbto;

import com.braletor.trace.model.type.ProfitStrategyType;

import java.util.Date;

/**
 * 描述：利润流水明细
 */
public class IncomeProfitRecordDetailDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 分润记录id */
	private Integer distributeRecordId;
	/** 订单id */
	private Integer orderId;
	/** 商品id */
	private Integer goodsId;
	/** 收益用户id */
	private Integer incomeUserId;
	/** 支付用户id */
	private Integer payUserId;
	/** 收益模式 */
	private ProfitStrategyType incomePattern;
	/** 金额 */
	private Long money;
	private Date createDate;

	public Integer getDistributeRecordId() {
		return distributeRecordId;
	}

	public void setDistributeRecordId(Integer distributeRecordId) {
		this.distributeRecordId = distributeRecordId;
	}

	public Integer getOrderId() {
		return orderId;
	}

	public void setOrderId(Integer orderId) {
		this.orderId = orderId;
	}

	public Integer getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(Integer goodsId) {
		this.goodsId = goodsId;
	}

	public Integer getIncomeUserId() {
		return incomeUserId;
	}

	public void setIncomeUserId(Integer incomeUserId) {
		this.incomeUserId = incomeUserId;
	}

	public Integer getPayUserId() {
		return payUserId;
	}

	public void setPayUserId(Integer payUserId) {
		this.payUserId = payUserId;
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
	 * The amount is kept as a Long exactly as set; this class does no rounding or sign check.
	 */
	public void setMoney(Long money) {
		this.money = money;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
}
