/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.asserts;

import com.braletor.framework.core.exception.BadDataException;
import com.braletor.framework.core.exception.BadReqDelNoDataException;
import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.exception.PermissionException;
import com.braletor.framework.core.exception.ServerException;
import com.braletor.framework.core.exception.standard.UnsupportedException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.core.status.StatusCode;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Checks that throw the error of their kind when they fail.
 */
public class AssertUtil {

	public static void assertMethodRequire(Object value, String name) {
		if (value == null) {
			throw new ServerException(Status.Server.fatalBug, "方法参数[%s]不能为空", name);
		}
	}

	public static void assertNoBadReq(boolean right, StatusCode status, String msg, Object... params) {
		if (!right) {
			throw new BadReqException(status, msg, params);
		}
	}

	public static void assertNoBadReq(Object value, Require require, String msg, Object... params) {
		assertNoBadReq(require.test(value), Status.BadReq.illParam, msg, params);
	}

	public static void assertNotNull(Object value, String msg, Object... params) {
		assertNoBadReq(value != null, Status.BadReq.illParam, msg, params);
	}

	/**
	 * The params are given: not null.
	 */
	public static void haveParams(Object value, String msg, Object... params) {
		assertNoBadReq(value != null, Status.BadReq.illParam, msg, params);
	}

	/**
	 * The params are given: the condition holds.
	 */
	public static void haveParams(boolean right, String msg) {
		assertNoBadReq(right, Status.BadReq.illParam, msg);
	}

	/**
	 * Not null, and not an empty string, collection, map or array.
	 */
	public static void validateParams(boolean right, String msg, Object... params) {
		assertNoBadReq(right, Status.BadReq.illParam, msg, params);
	}

	public static void assertNotEmpty(Object value, String msg, Object... params) {
		assertNoBadReq(!ObjectUtils.isEmpty(value), Status.BadReq.illParam, msg, params);
	}

	public static void assertGetHaveData(boolean right, String msg, Object... params) {
		assertNoBadReq(right, Status.BadReq.noData, msg, params);
	}

	public static void assertNotFatalBug(boolean right, String msg, Object... params) {
		assertStoreSuccess(right, msg, params);
	}

	/**
	 * The values are all given or all absent (else a bad request of message msg); answers whether they are given.
	 */
	public static boolean assertSameStatus(String msg, Object... values) {
		long given = java.util.Arrays.stream(values).filter(java.util.Objects::nonNull).count();
		assertNoBadReq(given == 0 || given == values.length, Status.BadReq.illParam, msg);
		return given > 0;
	}

	public static void assertDelHaveData(boolean right, String msg, Object... params) {
		if (!right) {
			throw new BadReqDelNoDataException(msg, params);
		}
	}

	public static void assertStoreSuccess(boolean right, String msg, Object... params) {
		if (!right) {
			throw new ServerException(Status.Server.fatalBug, msg, params);
		}
	}

	public static void assertPermission(boolean right, StatusCode status, String msg, Object... params) {
		if (!right) {
			throw new PermissionException(status, msg, params);
		}
	}

	public static void assertDataComplete(boolean right, String msg, Object... params) {
		simpleAssertByStatus(right, Status.BadData.DataIncomplete, msg, params);
	}

	/**
	 * A configuration fault of the status (dataConfigSite, dataConfigPlatform): a server error.
	 */
	public static void assertNotFatalDataConfig(boolean right, StatusCode status, String msg, Object... params) {
		if (!right) {
			throw new ServerException(status, msg, params);
		}
	}

	/**
	 * The data the mapping needs is all there: else bad data (DataIncomplete).
	 */
	public static void assertMapDataComplete(boolean right, String msg, Object... params) {
		assertDataComplete(right, msg, params);
	}

	public static void assertSupport(boolean right, String msg, Object... params) {
		if (!right) {
			throw new UnsupportedException(msg, params);
		}
	}

	/**
	 * Throws the error whose kind matches the status.
	 */
	public static void simpleAssertByStatus(boolean right, StatusCode status, String msg, Object... params) {
		if (right) {
			return;
		}
		if (status instanceof Status.BadReq) {
			throw new BadReqException(status, msg, params);
		} else if (status instanceof Status.BadData) {
			throw new BadDataException(status, msg, params);
		} else if (status instanceof Status.Permission) {
			throw new PermissionException(status, msg, params);
		}
		throw new ServerException(status, msg, params);
	}
}
