/*
 * Records one key action of a client: client id, the executing user id if logged in, and the
 * action time; unlike TraceClientActionDbto it holds no API string or record time.
 */
package com.braletor.trace.model.dbto;

import java.util.Date;

/**
 * 描述：客户端的关键行为
 */
public class TraceClientKeyActionDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 客户端id */
	private String clientId;
	/** 执行的用户id, 未登录时为空 */
	private Integer executeUserId;
	/** 行为时间 */
	private Date actionDate;

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public Integer getExecuteUserId() {
		return executeUserId;
	}

	public void setExecuteUserId(Integer executeUserId) {
		this.executeUserId = executeUserId;
	}

	public Date getActionDate() {
		return actionDate;
	}

	public void setActionDate(Date actionDate) {
		this.actionDate = actionDate;
	}
}
