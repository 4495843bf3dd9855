/*
 * Serializes a report request to JSON with Gson and POSTs it to a statistics report endpoint,
 * returning the raw response body.
 */
package com.braletor.tdt.client;

import com.google.gson.Gson;
import com.braletor.framework.util.http.full.FullHttpRequest;
import com.braletor.framework.util.http.full.FullHttpResponse;
import com.braletor.framework.util.http.full.HttpMethod;
import com.braletor.tdt.model.dto.report.statistics.third.baidu.request.BaiduBodyEntity;

import java.util.HashMap;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Component
public class StatisticsBaiduClient {
    private static final String url="https://api.baidu.com/json/tongji/v1/ReportService/getData";
    @Autowired
    private Environment environment;
    public String selectRealvisiterByBaidu(BaiduBodyEntity params){
        String body=new Gson().toJson(params);
        // The endpoint is read from the property tdt.statistics.baidu.url, falling back to the url
        // constant when that property is unset.
        FullHttpRequest req=new FullHttpRequest(HttpMethod.POST,environment.getProperty("tdt.statistics.baidu.url",url));
        // Headers and parameters are empty maps and the JSON goes as the body; the response body
        // is returned unparsed for the caller to decode.
        FullHttpResponse response=req.execute(new HashMap<>(),new HashMap<>(), Optional.of(body));
        return response.getBody();
    }
}
