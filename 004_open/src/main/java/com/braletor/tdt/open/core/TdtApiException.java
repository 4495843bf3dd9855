/*
 * Root unchecked exception whose message is built once, at construction, from a format pattern and
 * its arguments; the constructor chains of all the subclasses shown end here.
 */
package com.braletor.tdt.open.core;

import java.util.Arrays;
import java.util.MissingFormatArgumentException;

public class TdtApiException extends RuntimeException {
    private static final long serialVersionUID = -4755245438255709058L;

    public TdtApiException(Throwable cause, String msg, Object... params) {
        super(format(msg, params), cause);
    }

    public TdtApiException(String msg, Object... params) {
        this(null, msg, params);
    }

    protected static String format(String msg, Object... params) {
        try {
            return String.format(msg, params);
        } catch (MissingFormatArgumentException e) {
            return "出现严重问题需要检查format:[" + msg + "],和参数表:" + Arrays.toString(params);
        }
    }
}
