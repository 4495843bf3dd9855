/*
 * Declares an HTTP GET user lookup by numeric id.
 */
package com.braletor.tdt.open.api;

import com.braletor.trace.model.dbto.UserAllDbto;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

public interface UserService {
    /**
     * The empty value makes the GET hit the client's base path directly, with userId sent as a
     * query parameter.
     */
    @GetMapping(value = "")
    UserAllDbto getUserById(@RequestParam("userId") int userId);
}
