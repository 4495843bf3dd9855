/*
 * Parses an error body from the tdt server into code, msg, devMsg and params through Gson field
 * mapping. fromJsonBody never returns null: a body that fails to parse, or parses to null, becomes
 * an instance holding only the raw text in devMsg.
 */
package com.braletor.tdt.open.core;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.Map;

/**
 * tdt服务端返回的错误信息 {"code":243000,"msg":"...","devMsg":"...","params":{...}}
 */
public class TdtErrorResponse {
    private Integer code;
    private String msg;
    private String devMsg;
    private Map<String, Object> params;

    /**
     * 从响应体读取 响应体不是json时原样放入devMsg
     */
    public static TdtErrorResponse fromJsonBody(String body) {
        TdtErrorResponse error = null;
        try {
            error = new Gson().fromJson(body, TdtErrorResponse.class);
        } catch (JsonParseException | IllegalStateException e) {
            // 不是错误信息的json
        }
        // Gson returns null for empty input, so this also covers that case as well as the
        // swallowed failure.
        if (error == null) {
            error = new TdtErrorResponse();
            error.devMsg = body;
        }
        return error;
    }

    public boolean matchCode(int code) {
        // A missing code gives false rather than an unboxing error.
        return this.code != null && this.code == code;
    }

    /**
     * 错误说明 msg(code)
     */
    public String desc() {
        // With neither field set this reads "null(null)".
        return msg + "(" + code + ")";
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getDevMsg() {
        return devMsg;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
