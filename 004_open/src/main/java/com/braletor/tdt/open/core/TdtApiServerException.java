/*
 * Exception for failures attributed to the server side, thrown by Assert.assertServerRight and by
 * HandleFlow for 502, 3xx and 5xx statuses.
 */
package com.braletor.tdt.open.core;

/**
 * tdt服务端异常
 */
public class TdtApiServerException extends TdtApiException {
    private static final long serialVersionUID = 1L;

    public TdtApiServerException(Throwable cause, String msg, Object... params) {
        super(cause, msg, params);
    }

    public TdtApiServerException(String msg, Object... params) {
        this(null, msg, params);
    }
}
