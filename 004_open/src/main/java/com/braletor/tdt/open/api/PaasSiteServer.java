package com.braletor.tdt.open.api;

import com.braletor.tdt.open.api.model.WeixinAccessDto;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Declares the single version-one site endpoint, which fetches WeChat access data for an appid
 * type through the path ApiPath.Site.getWeixinAccess.
 */
public interface PaasSiteServer {

    @GetMapping(value = ApiPath.Site.getWeixinAccess)
    WeixinAccessDto getWeixinAccess(@RequestParam("appidType") String appidType);
}
