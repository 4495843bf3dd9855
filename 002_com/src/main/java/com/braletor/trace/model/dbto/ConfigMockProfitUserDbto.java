/*
 * Links a user to the mock profit configuration. useSorter gives the order in which users are
 * used; both values are plain Integers and may be null.
 */
package com.braletor.trace.model.dbto;

/**
 * 描述：虚拟佣金对应用户
 */
public class ConfigMockProfitUserDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 用户id */
	private Integer userId;
	/** 使用顺序 */
	private Integer useSorter;

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Integer getUseSorter() {
		return useSorter;
	}

	public void setUseSorter(Integer useSorter) {
		this.useSorter = useSorter;
	}
}
