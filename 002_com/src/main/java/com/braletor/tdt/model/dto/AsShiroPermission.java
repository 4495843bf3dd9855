/*
 * Wraps a staff permission record as a Shiro Permission whose key is the record's key. Implication
 * therefore follows StringPermission's equal-key rule, and the record stays available to callers.
 */
package com.braletor.tdt.model.dto;

import com.braletor.trace.model.dbto.AccessPermissionDbto;

/**
 * 员工的权限当作shiro的权限: 按它的标识判断
 */
public class AsShiroPermission extends StringPermission {

	private final AccessPermissionDbto permission;

	public AsShiroPermission(AccessPermissionDbto permission) {
		// The key is read once here, so the permission must not be null. A later change to the
		// record's key does not change this permission.
		super(permission.getKey());
		this.permission = permission;
	}

	public AccessPermissionDbto getPermission() {
		return permission;
	}
}
