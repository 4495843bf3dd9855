/*
 * Holds an order synced from the mall: mall order number, goods, the salesman, paying user and
 * stock user ids, the price in cents, the pay time and the rebate status; one-line accessors with
 * no checks.
 */
package com.braletor.trace.model.dbto;

import com.braletor.trace.model.type.OrderRebateStatusType;

import java.util.Date;

/**
 * 描述：商城同步来的订单
 */
public class OrderDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 商家订单号 */
	private String mallOrderNo;
	/**
	 * Id of the ordered goods, stored as given.
	 */
	private Integer goodsId;
	/** 销售员 */
	private Integer salesmanUserId;
	/**
	 * User who paid, which may differ from salesmanUserId and useStackUserId since all three are
	 * set separately.
	 */
	private Integer payUserId;
	/** 付款金额(分) */
	private Long payPrice;
	/**
	 * Pay time as a mutable Date, returned without copying.
	 */
	private Date payDate;
	/** 使用库存的用户 */
	private Integer useStackUserId;
	/**
	 * Rebate state as the OrderRebateStatusType enum; nothing here limits which transitions
	 * between values are allowed.
	 */
	private OrderRebateStatusType rebateStatus;

	public String getMallOrderNo() { return mallOrderNo; }
	public void setMallOrderNo(String mallOrderNo) { this.mallOrderNo = mallOrderNo; }
	public Integer getGoodsId() { return goodsId; }
	public void setGoodsId(Integer goodsId) { this.goodsId = goodsId; }
	public Integer getSalesmanUserId() { return salesmanUserId; }
	public void setSalesmanUserId(Integer salesmanUserId) { this.salesmanUserId = salesmanUserId; }
	public Integer getPayUserId() { return payUserId; }
	public void setPayUserId(Integer payUserId) { this.payUserId = payUserId; }
	public Long getPayPrice() { return payPrice; }
	public void setPayPrice(Long payPrice) { this.payPrice = payPrice; }
	public Date getPayDate() { return payDate; }
	public void setPayDate(Date payDate) { this.payDate = payDate; }
	public Integer getUseStackUserId() { return useStackUserId; }
	public void setUseStackUserId(Integer useStackUserId) { this.useStackUserId = useStackUserId; }
	public OrderRebateStatusType getRebateStatus() { return rebateStatus; }
	public void setRebateStatus(OrderRebateStatusType rebateStatus) { this.rebateStatus = rebateStatus; }
}
