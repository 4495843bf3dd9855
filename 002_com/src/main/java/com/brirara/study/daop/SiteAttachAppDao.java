/*
 * Lists every mini-program attached to a site, with id-based validated lookup inherited from
 * ValidateDefaultBaseDao.
 */
package com.brirara.study.daop;

import com.brirara.study.dao.ValidateDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.SiteAttachAppDbto;

import java.util.List;

/**
 * 针对表【site_attach_app(站点挂载小程序信息表)】的数据库操作Service
 *
 */
public interface SiteAttachAppDao extends ValidateDefaultBaseDao<SiteAttachAppDbto> {

    /**
     * 获取商城 站点的 所有挂载小程序信息
     */
    default List<SiteAttachAppDbto> selectBySiteId(int siteId) {
        // The only filter is siteId, so all attached rows for the site come back whatever their
        // other fields hold.
        return selectByMap(MapParams.build("siteId", siteId));
    }

}
