/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.report.statistics.exception;

import com.braletor.framework.core.exception.standard.CustomException;
import com.braletor.framework.core.status.Status;

/**
 * A statistics record whose unique key is stored already.
 */
public class DuplicateUniqueKeyPersistentException extends CustomException {

	private static final long serialVersionUID = 1L;

	public DuplicateUniqueKeyPersistentException(Throwable cause, String msg, Object... params) {
		super(Status.BadReq.conflictData, msg, params);
		initCause(cause);
	}

	/**
	 * Keeps the database's words on the duplicate key in the detail {@code duplicateKey}.
	 */
	public DuplicateUniqueKeyPersistentException fillStringExceptionDuplicateKey(Throwable duplicateKeyException) {
		Throwable root = duplicateKeyException;
		while (root.getCause() != null) {
			root = root.getCause();
		}
		detail("duplicateKey", root.getMessage());
		return this;
	}
}
