/*
 * Ranks the listed staff roles by declaration order, paasAdmin highest, and checks that an
 * operator outranks each role to be changed; role keys not listed rank lowest.
 */
package com.braletor.trace.model.type.permission;

import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;

import java.util.Collection;

/**
 * 有名的员工角色, 从高到低; 不在此列的角色(站点自定义的)最低
 */
public enum Role {
	/** 平台管理员 */
	paasAdmin,
	/** 站点管理员 */
	admin;

	/**
	 * 角色标识(AccessRoleDbto的key)
	 */
	public String getName() {
		return name();
	}

	/**
	 * 角色的级别: 越小越高
	 */
	private static int rankOf(String roleKey) {
		for (Role role : values()) {
			if (role.getName().equals(roleKey)) {
				return role.ordinal();
			}
		}
		return values().length;
	}

	/**
	 * 校验操作人的角色能管理每个要变动的角色: 操作人须有比它高的角色
	 */
	public static void checkControllsByString(Collection<String> operatorRoles, Collection<String> changeRoles) {
		// An operator with no listed role, or no roles at all, gets the lowest rank,
		// values().length, so every check fails; admin (rank 1) may change a custom role (rank 2)
		// but not admin.
		int operatorRank = operatorRoles.stream().mapToInt(Role::rankOf).min().orElse(values().length);
		for (String changeRole : changeRoles) {
			AssertUtil.assertPermission(operatorRank < rankOf(changeRole), Status.Permission.noAccess
					, "没有管理角色[%s]的权限", changeRole);
		}
	}
}
