/*
 * A delayed deposit row: type and key strings, a use count, an expiry time and a creation time. It
 * has plain accessors and no logic, so nothing here keeps the count and the expiry consistent with
 * each other.
 */
package com.braletor.trace.model.dbto;

import java.util.Date;

/**
 * 描述：延迟寄存
 */
public class HelpDelayDepositDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 类型 */
	private String type;
	private String key;
	/** 使用次数 */
	private Integer useCount;
	/** 过期时间 */
	private Date expireDate;
	private Date createDate;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public Integer getUseCount() {
		return useCount;
	}

	public void setUseCount(Integer useCount) {
		this.useCount = useCount;
	}

	public Date getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(Date expireDate) {
		this.expireDate = expireDate;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
}
