/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.auth.bean;

import java.io.Serializable;

/**
 * What a signed-in user is known by: the user id.
 */
public class UserFeature implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int userId;

	public UserFeature(int userId) {
		this.userId = userId;
	}

	public int getUserId() {
		return userId;
	}
}
