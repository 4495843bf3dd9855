/*
 * Records that a client id was used, with the time of the record; accessors only.
 */
package com.braletor.trace.model.dbto;

import java.util.Date;

/**
 * 描述：客户端的使用记录
 */
public class TraceUserClientRecordDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 客户端id */
	private String clientId;
	/** 记录时间 */
	private Date createDate;

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
}
