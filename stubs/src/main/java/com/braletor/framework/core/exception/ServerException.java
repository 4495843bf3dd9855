/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.core.exception;

import com.braletor.framework.core.exception.standard.CustomException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.core.status.StatusCode;

public class ServerException extends CustomException {

	private static final long serialVersionUID = 1L;

	public ServerException(StatusCode status, String msg, Object... params) {
		super(status, msg, params);
	}

	/**
	 * The error of the status caused by another.
	 */
	public ServerException(Throwable cause, StatusCode status, String msg, Object... params) {
		this(status, msg, params);
		initCause(cause);
	}

	public ServerException(String msg, Object... params) {
		this(Status.Server.fatalBug, msg, params);
	}
}
