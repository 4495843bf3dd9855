/*
 * Hooks run around each HTTP call to the service. beforeRequest fills the request headers from a
 * shared localStorage map, filterResponse updates that map from the response headers, and
 * interceptResponse turns non-2xx statuses into typed exceptions. The map carries the token, site
 * and client id from one call to the next, so the same map must be passed to every hook. The
 * header-name fields are public and mutable, and they serve as both header names and storage keys.
 */
package com.braletor.tdt.open.flow;

import com.braletor.tdt.open.core.Assert;
import com.braletor.tdt.open.core.TdtApiClientException;
import com.braletor.tdt.open.core.TdtApiClientNoDataException;
import com.braletor.tdt.open.core.TdtApiClientSdkException;
import com.braletor.tdt.open.core.TdtApiServerException;
import com.braletor.tdt.open.core.TdtErrorResponse;
import com.braletor.tdt.open.util.http.HeaderInterceptor;
import com.braletor.tdt.open.util.http.HttpHeaders;
import com.braletor.tdt.open.util.http.HttpRequest;
import com.braletor.tdt.open.util.http.HttpResponse;

import java.util.Date;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * http请求前后的处理流程
 *
 */
public class HandleFlow {
    /**
     * The logger is named after HeaderInterceptor, so its level is set under that class's name.
     */
    private static Logger logger = Logger.getLogger(HeaderInterceptor.class.getName());
    public static String tokenKey = "x-mn-token";//请求头中携带的token 每次调用tdt接口前设置的
    public static String siteKey = "x-mn-site";//     站点标识
    public static String clientIdKey = "x-client-id";//  客户端标识
    public static String clientMarkKey = "x-client-mark";//  链路追踪标识
    public static String changeTokenKey = "x-change-token";//  需要自动刷新token
    public static String clearTokenKey = "x-clear-token";//  清除本地token

    /**
     * Always returns true; failure is signalled only by exceptions. A stored token wins.
     * tokenSupplier runs only when no token is stored and requireAuth is true, and its result is
     * cached in storage so later calls skip it. With no stored token and requireAuth false, no
     * token header is sent.
     */
    public static boolean beforeRequest(boolean requireAuth, Map<String, String> localStorage, HttpRequest httpRequest, Supplier<String> tokenSupplier, Optional<String> traceIdOptional) {
        final Map<String, String> headers = httpRequest.getHeader();
        String token = localStorage.get(tokenKey);
        //优先使用本地存储的token 如果token是空的且需要鉴权 设置向tdt进行鉴权返回的token
        if (token != null) {
            headers.put(tokenKey, token);
        } else if (requireAuth) {
            token = tokenSupplier.get();
            Assert.assertSdkClientRight(token != null, "鉴权得到的token还是空");
            headers.put(tokenKey, token);
            localStorage.put(tokenKey, token);
        }
        final String site = localStorage.get(siteKey);
        putIfVal(headers, siteKey, site);
        putIfVal(headers, clientMarkKey, traceIdOptional.orElse(null));

        //客户端标识
        String clientId = localStorage.get(clientIdKey);
        // A stored id is reused only if it is exactly 27 digits. Otherwise a new one is made and
        // saved, so all later requests share it.
        clientId = sureRightClientId(clientId);
        localStorage.put(clientIdKey, clientId);
        headers.put(clientIdKey, clientId);

        logger.fine("before req tdt headers:" + headers);
        return true;
    }

    /**
     * Always returns true. The clear header is handled before the change header, so a response
     * carrying both leaves the new token stored.
     */
    public static boolean filterResponse(Map<String, String> localStorage, HttpRequest req, HttpResponse resp) {
        final HttpHeaders responseHeaders = resp.getHeaders();
        if (responseHeaders.contain(clearTokenKey)) {
            localStorage.remove(tokenKey);
        }
        if (responseHeaders.contain(changeTokenKey)) {
            // contain has already confirmed a match, so get() finds a value; the first header with
            // this name wins.
            localStorage.put(tokenKey, responseHeaders.queryFirst(changeTokenKey).get());
        }
        return true;
    }

    /**
     * Returns true only for 2xx; every other status throws. 502 is tested before the 5xx branch
     * and 404 before the 4xx branch, so each gets its own message. A status outside 200–599, such
     * as 101, reaches the final SDK exception.
     */
    public static boolean interceptResponse(HttpRequest req, HttpResponse response) {
        int status = response.getStatus();
        if (status / 100 == 2) {
            return true;
        } else if (status == 502) {
            throw new TdtApiServerException("服务端出现%s超时", status);
        } else if (status == 404) {
            TdtErrorResponse error = TdtErrorResponse.fromJsonBody(response.getBodyString());
            throw new TdtApiClientException("sdk客户端参数异常接口不存在:%s,devMsg:%s", error.desc(), error.getDevMsg());
        } else if (status / 100 == 4) {
            TdtErrorResponse error = TdtErrorResponse.fromJsonBody(response.getBodyString());
            // Code 243000 is the only 4xx case mapped to the no-data exception, which callers can
            // catch separately from other client errors.
            if (error.matchCode(243000)) {
                throw new TdtApiClientNoDataException("sdk客户端参数异常找不到数据:%s", error.desc());
            } else {
                throw new TdtApiClientException("sdk客户端参数异常:%s,params:%s", error.desc(), error.getParams());
            }
        } else if (status / 100 == 3) {
            throw new TdtApiServerException("tdt服务端异常:%s", status);
        } else if (status / 100 == 5) {
            throw new TdtApiServerException("tdt服务端异常:%s", status);
        }
        throw new TdtApiClientSdkException("出现不正常的http状态码:[%s]", status);
    }

    /**
     * A new id is a 17-digit timestamp from yyyyMMddHHmmssSSS followed by 10 random digits, 27
     * digits in all, so it passes the same check on the next call.
     */
    public static String sureRightClientId(String clientId) {
        if (clientId != null && Pattern.matches("\\d{27}", clientId)) {
            return clientId;
        }
        return DateFormatUtils.format(new Date(), "yyyyMMddHHmmssSSS") + RandomStringUtils.randomNumeric(10);
    }

    //值不为空时才放入map
    public static boolean putIfVal(Map<String, String> map, String key, String value) {
        Assert.assertSdkClientRight(key != null, "key不能为空");
        if (value != null) {
            map.put(key, value);
            return true;
        }
        return false;
    }

}
