package com.braletor.tdt.open.api;

import com.braletor.tdt.open.api.model.WeixinBindDto;
import com.braletor.trace.model.dbto.UserAllDbto;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Declares the version-one user endpoints. Each one takes an int userId request parameter, and the
 * paths come from ApiPath.User.
 */
public interface PaasUserServer {

    /**
     * ApiPath.User.get is an empty string, so this maps to the base path with no extra segment.
     */
    @GetMapping(value = ApiPath.User.get)
    UserAllDbto getUserById(@RequestParam("userId") int userId);

    @GetMapping(value = ApiPath.User.weixinUserKey)
    List<WeixinBindDto> getWeixinBind(@RequestParam("userId") int userId);

    @GetMapping(value = ApiPath.User.nearestTeam)
    UserAllDbto getNearestTeam(@RequestParam("userId") int userId);

    /**
     * Uses the same userId parameter and return type as getUserById but is bound to the "/query"
     * path.
     */
    @GetMapping(value = ApiPath.User.query)
    UserAllDbto queryUserById(@RequestParam("userId") int userId);
}
