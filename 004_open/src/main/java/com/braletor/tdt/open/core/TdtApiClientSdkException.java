/*
 * Client exception for SDK-side faults such as null arguments or an unexpected HTTP status;
 * catching TdtApiClientException also catches it.
 */
package com.braletor.tdt.open.core;

/**
 * sdk客户端异常
 */
public class TdtApiClientSdkException extends TdtApiClientException {
    private static final long serialVersionUID = 7871536510432637449L;

    public TdtApiClientSdkException(Throwable cause, String msg, Object... params) {
        super(cause, msg, params);
    }

    public TdtApiClientSdkException(String msg, Object... params) {
        this(null, msg, params);
    }
}
