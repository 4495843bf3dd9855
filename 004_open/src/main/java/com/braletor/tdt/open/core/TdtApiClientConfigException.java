/*
 * Client exception for configuration failures, thrown by Assert's config checks; because it
 * extends TdtApiClientException, handlers catching client errors also catch it.
 */
package com.braletor.tdt.open.core;

/**
 *  配置异常
 */
public class TdtApiClientConfigException extends TdtApiClientException {
    private static final long serialVersionUID = 7871536510432637449L;
    public TdtApiClientConfigException(Throwable cause, String msg, Object... params) {
        super(cause, msg, params);
    }

    public TdtApiClientConfigException(String msg, Object... params) {
        this(null, msg, params);
    }
}
