package com.braletor.tdt.open.api.v2;

import com.braletor.tdt.open.api.model.WeixinBindDto;
import com.braletor.trace.model.dbto.UserAllDbto;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Declares version-two user endpoints with full paths written inline rather than taken from
 * ApiPath. getUserById and getWeixinBind return plain values, while the query* methods wrap single
 * users in Optional. queryWeixinBind adds client-side filtering on top of getWeixinBind.
 */
public interface PaasUserServer {

    @GetMapping(value = "/paas/user")
    UserAllDbto getUserById(@RequestParam("userId") int userId);

    @GetMapping(value = "/paas/user/weixin/key")
    List<WeixinBindDto> getWeixinBind(@RequestParam("userId") int userId);

    /**
     * Fetches every binding for the user and keeps the first one in list order whose matchAppId
     * accepts appid. It is empty when the user has no bindings or none match.
     */
    default Optional<WeixinBindDto> queryWeixinBind(String appid, int userId) {
        return getWeixinBind(userId)
                .stream()
                .filter(bind -> bind.matchAppId(appid))
                .findFirst();
    }

    @GetMapping(value = "/paas/user/team/nearest")
    Optional<UserAllDbto> queryNearestTeam(@RequestParam("userId") int userId);

    @GetMapping(value = "/paas/user/query")
    Optional<UserAllDbto> queryUserById(@RequestParam("userId") int userId);

    /**
     * The whole set is sent as the userIds request parameter. The reply is a list, so any id with
     * no matching user simply adds no entry.
     */
    @GetMapping(value = "/paas/user/list/ids")
    List<UserAllDbto> queryUserByIds(@RequestParam("userIds") Set<Integer> userIds);
}
