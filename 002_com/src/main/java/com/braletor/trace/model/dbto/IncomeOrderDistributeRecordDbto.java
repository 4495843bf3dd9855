/*
 * A profit-distribution record for an order, with flags for whether retail and team profit were
 * present. The profit detail rows hold a distributeRecordId field that refers to it.
 */
package com.braletor.trace.model.dbto;

import java.util.Date;

/**
 * 描述：订单的分润记录
 */
public class IncomeOrderDistributeRecordDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 订单id */
	private Integer orderId;
	/** 有零售分润 */
	private Boolean haveRetail;
	/** 有团队分润 */
	private Boolean haveTeam;
	private Date createDate;

	public Integer getOrderId() {
		return orderId;
	}

	public void setOrderId(Integer orderId) {
		this.orderId = orderId;
	}

	/**
	 * The flags are wrapper Booleans, so null is distinct from false and must be handled apart
	 * from it.
	 */
	public Boolean getHaveRetail() {
		return haveRetail;
	}

	public void setHaveRetail(Boolean haveRetail) {
		this.haveRetail = haveRetail;
	}

	public Boolean getHaveTeam() {
		return haveTeam;
	}

	public void setHaveTeam(Boolean haveTeam) {
		this.haveTeam = haveTeam;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
}
