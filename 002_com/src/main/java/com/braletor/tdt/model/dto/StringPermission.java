/*
 * A Shiro permission compared by plain key equality, with no wildcard or part matching.
 */
package com.braletor.tdt.model.dto;

import org.apache.shiro.authz.Permission;

/**
 * 按标识判断的权限: 标识相同即蕴含
 */
public class StringPermission implements Permission {

	private final String key;

	public StringPermission(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}

	@Override
	public boolean implies(Permission permission) {
		// A null key implies nothing, not even another permission with a null key. Only
		// StringPermission instances, including AsShiroPermission, whose key is exactly equal are
		// implied.
		return key != null && permission instanceof StringPermission && key.equals(((StringPermission) permission).getKey());
	}

	@Override
	public String toString() {
		return key;
	}
}
