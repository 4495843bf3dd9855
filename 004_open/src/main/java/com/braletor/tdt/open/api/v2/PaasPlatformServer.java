package com.braletor.tdt.open.api.v2;

import com.braletor.tdt.model.dbto.paas.ConfigYouzanPluginAccessDbto;
import com.braletor.tdt.model.dbto.paas.SiteYouzanBindAccessDbto;
import com.braletor.tdt.model.type.YouzanPluginAppType;

import java.util.Optional;

import org.springframework.web.bind.annotation.GetMapping;

/**
 * Declares version-two platform queries for Youzan integration. One gets the plugin access
 * configuration for an app type, and one gets a site's Youzan binding. Both return Optional so
 * that a missing record is not a null.
 */
public interface PaasPlatformServer {

    @GetMapping(value = "/paas/platform/youzan/plugin/access/query")
    Optional<ConfigYouzanPluginAccessDbto> queryYouzanPluginAccess(YouzanPluginAppType appType);

    @GetMapping(value = "/paas/platform/youzan/bind/site/store/query")
    Optional<SiteYouzanBindAccessDbto> queryYouzanSiteBindByStore(Integer siteKey);
}
