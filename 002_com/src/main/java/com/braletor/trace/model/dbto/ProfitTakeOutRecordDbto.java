/*
 * Holds a profit withdrawal request: the requesting user, its pay status as a String, when that
 * status was set and when the request was created; accessors only.
 */
package com.braletor.trace.model.dbto;

import java.util.Date;

/**
 * 描述：利润提现记录
 */
public class ProfitTakeOutRecordDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 申请用户id */
	private Integer userId;
	/** 支付状态 */
	private String payStatus;
	/** 状态时间 */
	private Date statusDate;
	private Date createDate;

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public String getPayStatus() {
		return payStatus;
	}

	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}

	public Date getStatusDate() {
		return statusDate;
	}

	public void setStatusDate(Date statusDate) {
		this.statusDate = statusDate;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
}
