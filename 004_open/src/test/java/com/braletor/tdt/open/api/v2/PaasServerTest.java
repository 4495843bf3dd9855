/*
 * Tests default methods of the paas server interfaces through small in-test implementations that
 * supply only the abstract methods. Three defaults are covered: the multi-site supplier finding
 * and caching one supplier per site, authPasswd handing authSecret a digest instead of the typed
 * password, and queryWeixinBind picking one binding by appid.
 */
package com.braletor.tdt.open.api.v2;

import static org.junit.Assert.*;

import com.braletor.tdt.open.api.model.TokenAliveDto;
import com.braletor.tdt.open.api.model.WeixinBindDto;
import com.braletor.tdt.open.core.TdtApiClientSdkException;
import com.braletor.trace.model.dbto.AccessStaffDbto;
import com.braletor.trace.model.dbto.GoodsDbto;
import com.braletor.trace.model.dbto.UserAllDbto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import org.junit.Test;

public class PaasServerTest {

    /** 一个站点的服务, 只用到商品服务 */
    static class SiteServers implements PaasServerSupplier, PaasGoodsServer {
        public PaasPlatformServer showPlatformServer() { return null; }
        public PaasSiteServer showSiteServer() { return null; }
        public PaasAuthServer showAuthServer() { return null; }
        public PaasUserServer showUserServer() { return null; }
        /**
         * Returning this makes each supplier its own goods server, so suppliers found separately
         * give goods servers that are not the same object.
         */
        public PaasGoodsServer showGoodsServer() { return this; }
        public Optional<GoodsDbto> queryGoodsByMapper(String mapperKey) { return Optional.empty(); }
        public boolean markDelGoods(int goodsId) { return false; }
    }

    @Test
    public void multiSiteFindsEachSiteOnceAndAnswersForCurrentSite() {
        // Counts findPaasServerSupplier calls per site to show that results are cached.
        Map<Integer, Integer> finds = new HashMap<>();
        // A one-element array lets the anonymous class read a site key that the test changes.
        int[] currSite = {1};
        MultiSitePaasServerSupplier multi = new MultiSitePaasServerSupplier() {
            final ConcurrentHashMap<Integer, PaasServerSupplier> servers = new ConcurrentHashMap<>();
            public ConcurrentHashMap<Integer, PaasServerSupplier> multiServerMap() { return servers; }
            public Integer currSiteKey() { return currSite[0]; }
            public PaasServerSupplier findPaasServerSupplier(Integer siteKey) {
                finds.merge(siteKey, 1, Integer::sum);
                // Site 3 has no supplier, which is how the missing case is tested.
                return siteKey == 3 ? null : new SiteServers();
            }
        };
        PaasGoodsServer site1 = multi.showGoodsServer();
        // The second call for site 1 reuses the cached supplier and does not find again.
        assertSame(site1, multi.showGoodsServer());
        currSite[0] = 2;
        assertNotSame(site1, multi.showGoodsServer());
        // Both sites are already cached, so scanning them adds no finds and each count stays at 1.
        multi.scanAllSite(Set.of(1, 2));
        assertEquals(Map.of(1, 1, 2, 1), finds);

        currSite[0] = 3;
        // A null from the finder becomes TdtApiClientSdkException, and site 3 is not added to the
        // map.
        assertThrows(TdtApiClientSdkException.class, multi::showGoodsServer);
        assertFalse(multi.multiServerMap().containsKey(3));
    }

    @Test
    public void authPasswdSendsSaltedMd5() {
        String[] sent = new String[1];
        PaasAuthServer auth = new PaasAuthServer() {
            public Supplier<String> tokenCreator() { return null; }
            public String authSecret(String account, String secret) {
                sent[0] = account + ":" + secret;
                return "token";
            }
            public TokenAliveDto keepAuth() { return null; }
            public Optional<AccessStaffDbto> queryStaffByUser(int userId) { return Optional.empty(); }
            public Optional<AccessStaffDbto> queryStaffById(int staffId) { return Optional.empty(); }
        };
        assertEquals("token", auth.authPasswd("admin", "123456"));
        // The account passes through unchanged, while the secret arrives as this fixed
        // 32-hex-digit digest, not as 123456.
        assertEquals("admin:2033fcdbd52f00722e89021e91b481e4", sent[0]);
    }

    @Test
    public void queryWeixinBindPicksTheAppidBind() {
        PaasUserServer users = new PaasUserServer() {
            public UserAllDbto getUserById(int userId) { return null; }
            public List<WeixinBindDto> getWeixinBind(int userId) {
                // User 5 has two bindings and every other user has none.
                return userId == 5 ? List.of(new WeixinBindDto("wxA", "oA"), new WeixinBindDto("wxB", "oB")) : List.of();
            }
            public Optional<UserAllDbto> queryNearestTeam(int userId) { return Optional.empty(); }
            public Optional<UserAllDbto> queryUserById(int userId) { return Optional.empty(); }
            public List<UserAllDbto> queryUserByIds(Set<Integer> userIds) { return List.of(); }
        };
        // The binding with the matching appid is returned; an unknown appid, or a user with no
        // bindings, gives an empty result.
        assertEquals("oB", users.queryWeixinBind("wxB", 5).get().getOpenid());
        assertFalse(users.queryWeixinBind("wxC", 5).isPresent());
        assertFalse(users.queryWeixinBind("wxA", 6).isPresent());
    }
}
