/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.core.exception;

import com.braletor.framework.core.exception.standard.CustomException;
import com.braletor.framework.core.status.StatusCode;

/**
 * An error that a third party's server answered.
 */
public class ThirdException extends CustomException {

	private static final long serialVersionUID = 1L;

	public ThirdException(StatusCode status, String msg, Object... params) {
		super(status, msg, params);
	}

	public boolean matchStatus(StatusCode status) {
		return getStatus() == status;
	}
}
