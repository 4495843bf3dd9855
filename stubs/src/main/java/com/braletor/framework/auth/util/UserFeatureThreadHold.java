/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.auth.util;

import com.braletor.framework.auth.bean.UserFeature;

import org.springframework.stereotype.Component;

/**
 * The user that the current thread acts for.
 */
@Component
public class UserFeatureThreadHold {

	private final ThreadLocal<UserFeature> userFeature = new ThreadLocal<>();

	/**
	 * Sets the user of the current thread; null clears it.
	 */
	public void set(UserFeature userFeature) {
		if (userFeature == null) {
			this.userFeature.remove();
		} else {
			this.userFeature.set(userFeature);
		}
	}

	/**
	 * The user id of the current thread, null when no user is held.
	 */
	public Integer getIntUserId() {
		return tryGetIntUserId();
	}

	public Integer tryGetIntUserId() {
		UserFeature current = userFeature.get();
		return current == null ? null : current.getUserId();
	}
}
