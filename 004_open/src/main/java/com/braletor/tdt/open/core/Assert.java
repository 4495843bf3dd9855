/*
 * Guard helpers that throw a different unchecked exception type for each failure source when a
 * boolean check is false. The message is a String.format pattern filled from params when
 * TdtApiException is built.
 */
package com.braletor.tdt.open.core;

public class Assert {
    //sdk调用异常
    public static void assertClientRight(boolean right, String msg, Object... params) {
        if (!right) {
            throw new TdtApiClientException(msg, params);
        }
    }

    public static void assertSdkClientRight(boolean right, String msg, Object... params) {
        if (!right) {
            throw new TdtApiClientSdkException(msg, params);
        }
    }

    public static void assertConfigClientHave(Object require, String msg) {
        // msg names the missing setting and fills the single %s slot of the fixed pattern, so a
        // null require throws a config exception that shows msg in brackets.
        assertConfigClientRight(require != null, "必须配置:[%s]", msg);
    }

    public static void assertConfigClientRight(boolean right, String msg, Object... params) {
        if (!right) {
            throw new TdtApiClientConfigException(msg, params);
        }
    }

    //tdt服务端异常
    public static void assertServerRight(boolean right, String msg, Object... params) {
        if (!right) {
            throw new TdtApiServerException(msg, params);
        }
    }


}
