/*
 * Holds a fixed method and url plus a mutable, insertion-ordered header map; getHeader returns the
 * live map, so headers are added by writing into it after construction.
 */
package com.braletor.tdt.open.util.http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 发往tdt的http请求 方法、地址和请求头
 */
public class HttpRequest {
    private final HttpMethod method;
    private final String url;
    private final Map<String, String> header = new LinkedHashMap<>();

    public HttpRequest(HttpMethod method, String url) {
        this.method = method;
        this.url = url;
    }

    public HttpMethod getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    /**
     * 请求头 可以修改
     */
    public Map<String, String> getHeader() {
        return header;
    }
}
