/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.core.exception;

import com.braletor.framework.core.exception.standard.CustomException;
import com.braletor.framework.core.status.Status;

/**
 * A request refused because a handling limit was hit (too frequent, values used up).
 */
public class HandleLimitHintException extends CustomException {

	private static final long serialVersionUID = 1L;

	public HandleLimitHintException(Throwable cause, String msg, Object... params) {
		super(Status.BadReq.hitLimit, msg, params);
		initCause(cause);
	}
}
