package com.braletor.tdt.open.api.v2;

import com.braletor.tdt.model.dbto.paas.SiteYouzanBindAccessDbto;
import com.braletor.tdt.open.api.model.WeixinAccessDto;

import java.util.Optional;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Declares version-two site queries for WeChat access data by appid type and for a Youzan binding
 * by store key. Both return Optional results.
 */
public interface PaasSiteServer {

    @GetMapping(value = "/")
    Optional<WeixinAccessDto> queryWeixinAccess(@RequestParam("appidType") String appidType);

    /**
     * Has no mapping annotation, unlike queryWeixinAccess, so no HTTP path is bound to it in this
     * interface.
     */
    Optional<SiteYouzanBindAccessDbto> queryYouzanBindAccess(Integer storeKey);
}
