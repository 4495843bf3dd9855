/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.core.exception.standard;

import com.braletor.framework.core.status.Status;

/**
 * A call the code does not support.
 */
public class UnsupportedException extends CustomException {

	private static final long serialVersionUID = 1L;

	public UnsupportedException(String msg, Object... params) {
		super(Status.Server.fatalBug, msg, params);
	}
}
