/*
 * Base client-side exception. The config and SDK exceptions extend it, and HandleFlow throws it
 * directly for 4xx responses along with the error details.
 */
package com.braletor.tdt.open.core;

/**
 * sdk客户端异常
 */
public class TdtApiClientException extends TdtApiException {
    private static final long serialVersionUID = -260608400556513977L;

    public TdtApiClientException(Throwable cause, String msg, Object... params) {
        super(cause, msg, params);
    }

    public TdtApiClientException(String msg, Object... params) {
        this(null, msg, params);
    }
}
