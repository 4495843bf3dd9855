package com.braletor.tdt.open.api;

import com.braletor.tdt.open.api.model.TokenAliveDto;
import com.braletor.trace.model.dbto.AccessStaffDbto;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Declares the version-one authentication endpoints as Spring-annotated interface methods. Callers
 * log in with an account and secret to get a String result, check token lifetime, and look up
 * staff records by user or staff id. The methods return bare DTOs rather than Optional.
 */
public interface PaasAuthServer {

    /**
     * The account and secret travel as request parameters of a POST rather than in a body.
     */
    @PostMapping(value = "/login")
    String auth(@RequestParam("account") String account,
                @RequestParam("secret") String secret);

    @GetMapping(value = "/keep")
    TokenAliveDto keepAuth();

    @GetMapping(value = "/user/staff")
    AccessStaffDbto queryStaffByUser(@RequestParam("userId") int userId);

    @GetMapping(value = "/staff/query")
    AccessStaffDbto queryStaffById(@RequestParam("staffId") int staffId);
}
