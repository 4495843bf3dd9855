/*
 * Looks up a site's SMS platform configuration by site id, delegating to the inherited single-row
 * map query.
 */
package com.braletor.tdt.dao.paas;

import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.SiteCl253AccessDbto;

/**
 * 针对表【site_cl253_access(商家短信平台配置)】的数据库操作Service
 *
 *
 */
public interface SiteCl253AccessDao extends DefaultBaseDao<Integer, SiteCl253AccessDbto> {

    /**
     * 根据站点id 获取 短信平台 配置信息
     * @param siteId 站点id
     */
    default SiteCl253AccessDbto selectBySiteId(int siteId) {
        // The map key is the entity property siteId; whatever selectOnlyOneByMap returns for no
        // match is passed straight through.
        return selectOnlyOneByMap(MapParams.build("siteId", siteId));
    }
}
