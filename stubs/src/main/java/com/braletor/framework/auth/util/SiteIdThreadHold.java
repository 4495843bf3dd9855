/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.auth.util;

import org.springframework.stereotype.Component;

/**
 * The site that the current thread works for.
 */
@Component
public class SiteIdThreadHold {

	private final ThreadLocal<Integer> siteId = new ThreadLocal<>();

	public void set(Integer siteId) {
		this.siteId.set(siteId);
	}

	public void set(String siteId) {
		set(siteId == null ? null : Integer.valueOf(siteId));
	}

	/**
	 * The site of the thread as text, null when none.
	 */
	public String get() {
		return siteId.get() == null ? null : siteId.get().toString();
	}

	public int getInt() {
		return siteId.get();
	}

	/**
	 * The site of the thread, null when none.
	 */
	public Integer currSiteId() {
		return siteId.get();
	}
}
