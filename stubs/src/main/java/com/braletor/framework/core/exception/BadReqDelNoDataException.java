/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.core.exception;

import com.braletor.framework.core.status.Status;

/**
 * A delete of what is not there.
 */
public class BadReqDelNoDataException extends BadReqException {

	private static final long serialVersionUID = 1L;

	public BadReqDelNoDataException(String msg, Object... params) {
		super(Status.BadReq.delNoData, msg, params);
	}
}
