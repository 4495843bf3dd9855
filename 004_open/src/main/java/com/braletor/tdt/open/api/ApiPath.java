/*
 * Groups the URL path constants that the version-one PAAS client interfaces use in their Spring
 * mapping annotations, split into one nested group for the site service and one for the user
 * service.
 */
package com.braletor.tdt.open.api;

public interface ApiPath {
    /**
     * Spring property placeholder syntax that names the property paas.tdt.server.url rather than
     * holding a literal address.
     */
    String serverUrlExpress = "${paas.tdt.server.url}";

    interface Site {
        String serverId = "site";
        String modlue = "/paas/site";
        String getWeixinAccess = "/weixin/access";
    }

    interface User {
        String modlue = "/paas/user";
        String weixinUserKey = "/weixin/key";
        String nearestTeam = "/team/nearest";
        String query = "/query";
        /**
         * An empty path, so getUserById maps to the base path itself with no extra segment.
         */
        String get = "";
    }
}
