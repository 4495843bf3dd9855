/*
 * Appends query parameters to a URL, encoding each key and value with URLEncoder as UTF-8 and
 * joining the pairs with &.
 */
package com.braletor.tdt.open.util;

import com.braletor.tdt.open.core.Assert;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * url查询参数拼接
 *
 */
public class MapParams {
    /**
     * 添加查询参数 http://path?a=1&b=2
     */
    public static String fillQuery(String url, Map<String, String> query) {
        Assert.assertSdkClientRight(url != null, "url不能为空");
        Assert.assertSdkClientRight(query != null, "query不能为空");
        String split = "?";
        // Uses & when the url already contains a ?. For example, /a?x=1 with {b:2} gives
        // /a?x=1&b=2. An empty map still appends the separator, so /a becomes /a?.
        if (url.contains("?")) {
            split = "&";
        }
        List<String> params = query.entrySet().stream()
                .map(entry -> URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8) + "=" + URLEncoder.encode(entry.getValue(), StandardCharsets.UTF_8))
                .collect(Collectors.toList());
        return url + split + String.join("&", params);
    }
}
