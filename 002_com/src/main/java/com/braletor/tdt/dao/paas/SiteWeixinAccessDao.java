/*
 * Reads and updates a site's WeChat access records through the inherited single-row and
 * update-by-id methods, each lookup building a map of column filters. The typed site lookup feeds
 * updateBySiteId, which finds the existing row by site and app type and then overwrites it by its
 * id.
 */
package com.braletor.tdt.dao.paas;

import com.braletor.framework.model.dao.style2.PaasDefaultBaseDao;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.SiteWeixinAccessDbto;

import java.util.Optional;

/**
 * 针对表【site_weixin_access(商家授权的公众号信息表)】的数据库操作Service
 *
 *
 */
public interface SiteWeixinAccessDao extends PaasDefaultBaseDao<SiteWeixinAccessDbto> {

    /**
     * 获取商家的 微信配置信息
     */
    default Optional<SiteWeixinAccessDbto> selectBySiteId(int siteId) {
        // Filters only on siteId and returns the Optional as is, while the other lookups unwrap to
        // null.
        return selectOnlyOneByMap(MapParams.build("siteId", siteId));
    }

    /**
     * 获取商家的 微信配置信息
     */
    default SiteWeixinAccessDbto selectBySiteId(String type, int siteId) {
        // Adds appType as a second filter; no match yields null.
        return selectOnlyOneByMap(MapParams.build("siteId", siteId).param("appType", type)).orElse(null);
    }

    /**
     * 重置微信配置信息
     */
    default int updateBySiteId(int siteId, String type, SiteWeixinAccessDbto access) {
        SiteWeixinAccessDbto oldAccess = selectBySiteId(type, siteId);
        // The new data and the existing row must both be present, and this check runs before
        // oldAccess.getId() dereferences the row.
        AssertUtil.assertMapDataComplete(access != null && oldAccess != null, "商家:[%s]微信授权数据不完全", siteId);
        return updateById(oldAccess.getId(), access);
    }

    /**
     * 根据帐号查询
     */
    default SiteWeixinAccessDbto selectByAccount(String account) {
        // A null account is rejected before any query.
        AssertUtil.assertSupport(account != null, "微信帐号不能为空");
        return selectOnlyOneByMap(MapParams.build("account", account)).orElse(null);
    }

    /**
     * 根据appid查询唯一信息
     */
    default SiteWeixinAccessDbto selectByAppid(String appid) {
        return selectOnlyOneByMap(MapParams.build("appid", appid)).orElse(null);
    }

}
