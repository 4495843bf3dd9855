/*
 * A staff role row identified by a string key, plus the inherited fields.
 */
package com.braletor.trace.model.dbto;

/**
 * 描述：员工的角色
 */
public class AccessRoleDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 角色标识 */
	private String key;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}
}
