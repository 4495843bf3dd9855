/*
 * Exception for a 4xx response whose error code is 243000. It extends TdtApiException directly, so
 * catching TdtApiClientException does not catch it.
 */
package com.braletor.tdt.open.core;

/**
 * sdk客户端异常
 */
public class TdtApiClientNoDataException extends TdtApiException {
    private static final long serialVersionUID = -260608400556513977L;

    public TdtApiClientNoDataException(Throwable cause, String msg, Object... params) {
        super(cause, msg, params);
    }

    public TdtApiClientNoDataException(String msg, Object... params) {
        this(null, msg, params);
    }
}
