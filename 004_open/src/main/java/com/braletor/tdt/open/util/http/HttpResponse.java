/*
 * Holds the status code, headers and body text of one HTTP response, all fixed by the constructor
 * and only read afterwards.
 */
package com.braletor.tdt.open.util.http;

/**
 * tdt的http响应 状态码、响应头和响应体
 */
public class HttpResponse {
    private final int status;
    private final HttpHeaders headers;
    private final String bodyString;

    public HttpResponse(int status, HttpHeaders headers, String bodyString) {
        this.status = status;
        this.headers = headers;
        this.bodyString = bodyString;
    }

    public int getStatus() {
        return status;
    }

    public HttpHeaders getHeaders() {
        return headers;
    }

    public String getBodyString() {
        return bodyString;
    }
}
