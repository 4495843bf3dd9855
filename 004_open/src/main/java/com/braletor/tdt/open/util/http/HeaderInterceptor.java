package com.braletor.tdt.open.util.http;

/**
 * http请求前后处理请求头的拦截器
 */
public interface HeaderInterceptor {

    /**
     * 请求前 返回false不再请求
     */
    boolean beforeRequest(HttpRequest request);

    /**
     * 收到响应后
     */
    boolean filterResponse(HttpRequest request, HttpResponse response);
}
