/*
 * A staff permission row; AsShiroPermission compares its key to decide implication.
 */
package com.braletor.trace.model.dbto;

/**
 * 描述：员工的权限
 */
public class AccessPermissionDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 权限标识 */
	private String key;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}
}
