/*
 * Lists a site's WeChat web authorization domains through the inherited map-based multi-row query.
 */
package com.braletor.tdt.dao.paas;

import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.SiteWeixinWebAuthDomainDbto;

import java.util.List;

/**
 * 针对表【site_weixin_web_auth_domain(微信授权域名表)】的数据库操作Service
 *
 *
 */
public interface SiteWeixinWebAuthDomainDao extends DefaultBaseDao<Integer,SiteWeixinWebAuthDomainDbto> {

    /**
     * 商家微信的授权域名
     */
    default List<SiteWeixinWebAuthDomainDbto> selectBySiteId(int siteId) {
        // Unlike the single-row lookups, selectByMap returns every row matching siteId, so a site
        // may have several domains.
        return selectByMap(MapParams.build("siteId", siteId));
    }

}
