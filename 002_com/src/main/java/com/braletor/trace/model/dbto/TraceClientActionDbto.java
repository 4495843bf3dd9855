/*
 * Records one API call made by a client: the client id, the executing user id if logged in, the
 * API string, when the action happened and when it was recorded.
 */
package com.braletor.trace.model.dbto;

import java.util.Date;

/**
 * 描述：客户端的接口访问行为
 */
public class TraceClientActionDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 客户端id */
	private String clientId;
	/** 执行的用户id, 未登录时为空 */
	private Integer executeUserId;
	/** 访问的接口 */
	private String api;
	/** 行为时间 */
	private Date actionDate;
	/** 记录时间 */
	private Date createDate;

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

	public String getApi() {
		return api;
	}

	public void setApi(String api) {
		this.api = api;
	}

	public Date getActionDate() {
		return actionDate;
	}

	public void setActionDate(Date actionDate) {
		this.actionDate = actionDate;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
}
