/*
 * Finds the app-client domain setting for a site and a domain, and inherits id-based validation
 * from ValidateDefaultBaseDao.
 */
package com.brirara.study.daop;

import com.brirara.study.dao.ValidateDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.SiteAppClientDomainDbto;

/**
 * 针对表【site_app_client_domain】的数据库操作Service
 *
 */
public interface SiteAppClientDomainDao extends ValidateDefaultBaseDao<SiteAppClientDomainDbto> {

    /**
     * 根据站点及域名 查询对应 的 app 端 域名配置
     */
    default SiteAppClientDomainDbto selectBySiteDomain(int siteId, String domain) {
        // Both siteId and domain must match, so the same domain can have different settings on
        // different sites.
        return selectOnlyOneByMap(MapParams.build("siteId", siteId).param("domain", domain));
    }

}
