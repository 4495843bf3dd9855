package com.braletor.tdt.open.api.v2;

/**
 * Hands out the five version-two service clients. MultiSitePaasServerSupplier implements these by
 * forwarding to a per-site instance.
 */
public interface PaasServerSupplier {

    PaasPlatformServer showPlatformServer();

    PaasSiteServer showSiteServer();

    PaasAuthServer showAuthServer();

    PaasUserServer showUserServer();

    PaasGoodsServer showGoodsServer();
}
