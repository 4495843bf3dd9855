package com.braletor.tdt.open.api.v2;

import com.braletor.tdt.open.core.Assert;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Presents one PaasServerSupplier that forwards every show*Server call to the supplier for the
 * current site, chosen through currSiteKey. Per-site suppliers come from findPaasServerSupplier,
 * which may be slow. They are built lazily and kept in multiServerMap with a double-checked lock
 * on this, so concurrent first requests for a site do not each call the finder. scanAllSite can
 * fill the cache ahead of use.
 */
public interface MultiSitePaasServerSupplier extends PaasServerSupplier {


    @Deprecated
    default ConcurrentHashMap<Integer, PaasServerSupplier> mutliServerMap() {
        return this.multiServerMap();
    }

    /**
     * 站点服务集群, 缓存
     */
    ConcurrentHashMap<Integer, PaasServerSupplier> multiServerMap();

    /**
     * 当前站点
     */
    Integer currSiteKey();

    /**
     * 从集群中找到对应的服务
     * （服务供应缓慢，需要注意缓存）
     */
    PaasServerSupplier findPaasServerSupplier(Integer siteKey);

    /**
     * 当前服务
     */
    default PaasServerSupplier currPaasServerSupplier() {
        // A null key from currSiteKey reaches ConcurrentHashMap.get in surePaasServerSupplier,
        // which throws NullPointerException.
        Integer siteKey = currSiteKey();
        return surePaasServerSupplier(siteKey);
    }

    /**
     * 确认服务
     */
    default PaasServerSupplier surePaasServerSupplier(Integer siteKey) {
        // Lock-free fast path: once a site is cached, no call takes the monitor.
        PaasServerSupplier paasServerSupplier = multiServerMap().get(siteKey);
        if (paasServerSupplier == null) {
            // Locks on the supplier instance itself, so first lookups for different sites also
            // wait on each other.
            synchronized (this) {
                // Read again inside the lock, because another thread may have stored the supplier
                // while this one waited.
                paasServerSupplier = multiServerMap().get(siteKey);
                if (paasServerSupplier == null) {
                    paasServerSupplier = findPaasServerSupplier(siteKey);
                    // A null result fails the assertion before anything is stored, so a later call
                    // will ask the finder again.
                    Assert.assertSdkClientRight(paasServerSupplier != null, "findPaasServerSupplier不允许返回空");
                    multiServerMap().put(siteKey, paasServerSupplier);
                }
            }
        }
        return paasServerSupplier;
    }

    @Override
    default PaasPlatformServer showPlatformServer() {
        PaasServerSupplier paasServerSupplier = currPaasServerSupplier();
        return paasServerSupplier.showPlatformServer();
    }

    @Override
    default PaasSiteServer showSiteServer() {
        PaasServerSupplier paasServerSupplier = currPaasServerSupplier();
        return paasServerSupplier.showSiteServer();
    }

    @Override
    default PaasAuthServer showAuthServer() {
        PaasServerSupplier paasServerSupplier = currPaasServerSupplier();
        return paasServerSupplier.showAuthServer();
    }

    @Override
    default PaasUserServer showUserServer() {
        PaasServerSupplier paasServerSupplier = currPaasServerSupplier();
        return paasServerSupplier.showUserServer();
    }

    @Override
    default PaasGoodsServer showGoodsServer() {
        PaasServerSupplier paasServerSupplier = currPaasServerSupplier();
        return paasServerSupplier.showGoodsServer();
    }

    /**
     * Each key goes through surePaasServerSupplier, so already cached sites cost only a map read.
     * An empty set does nothing.
     */
    default void scanAllSite(Set<Integer> siteKeys) {
        for (Integer siteKey : siteKeys) {
            surePaasServerSupplier(siteKey);
        }
    }
}
