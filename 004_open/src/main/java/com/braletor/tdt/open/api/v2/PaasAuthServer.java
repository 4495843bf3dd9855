package com.braletor.tdt.open.api.v2;

import com.braletor.tdt.open.api.model.TokenAliveDto;
import com.braletor.trace.model.dbto.AccessStaffDbto;

import java.util.Optional;
import java.util.function.Supplier;

import org.apache.commons.codec.digest.DigestUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Declares the version-two authentication endpoints plus helper defaults. authPasswd hashes a
 * plain password into the secret form. auth then forwards that secret to authSecret, the annotated
 * POST "/login". Staff lookups return Optional, so callers handle absent staff explicitly.
 */
public interface PaasAuthServer {

    /**
     * 密码摘要前拼接的盐
     */
    String clientSecretSalt = "smap";

    /**
     * Abstract and unused by the defaults here, so each implementation must supply it.
     */
    public Supplier<String> tokenCreator();

    @PostMapping(value = "/login")
    String authSecret(@RequestParam("account") String account,
             @RequestParam("secret") String secret);

    /**
     * Pure pass-through, so overriding authSecret changes the behaviour of both auth and
     * authPasswd.
     */
    default String auth(String account,String secret){
        return authSecret(account,secret);
    }

    default String authPasswd(String account, String passwd) {
        // For password p, the secret is the lowercase 32-character hex MD5 of "smap" + p, computed
        // on the client.
        String secret = DigestUtils.md5Hex(clientSecretSalt + passwd);
        return auth(account, secret);
    }

    @GetMapping(value = "/keep")
    TokenAliveDto keepAuth();

    @GetMapping(value = "/user/staff")
    Optional<AccessStaffDbto> queryStaffByUser(@RequestParam("userId") int userId);

    @GetMapping(value = "/staff/query")
    Optional<AccessStaffDbto> queryStaffById(@RequestParam("staffId") int staffId);
}
