/*
 * Binds the user lookup contract to a Feign HTTP client.
 */
package com.braletor.tdt.open.api.impl.springcould;

import com.braletor.tdt.open.api.UserService;

import org.springframework.cloud.netflix.feign.FeignClient;

/**
 * The URL comes from the tdt.server.url property, and calls go under /open/user.
 */
@FeignClient(url = "${tdt.server.url}",name = "user",path = "/open/user")
public interface UserServiceSpringCouldImpl extends UserService{
}
