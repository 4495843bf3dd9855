/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.core.exception;

import com.braletor.framework.core.status.Status;

/**
 * A bad request: what was asked for is not there (noData).
 */
public class BadReqGetNoDataException extends BadReqException {

	private static final long serialVersionUID = 1L;

	public BadReqGetNoDataException(String msg, Object... params) {
		super(Status.BadReq.noData, msg, params);
	}
}
