/*
 * Reads and updates a site's WeChat template rows, all through the inherited selectByMap and
 * updateById. The three readers differ only in their filters: siteId alone, siteId with scene key
 * and app-id type, or siteId with app-id type, weixinStatus true and an IN list on f_temp_key.
 */
package com.braletor.tdt.dao.paas;

import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.SiteNoticeWeixinTempIdDbto;

import java.util.List;
import java.util.Set;

/**
 * 针对表【site_notice_weixin_temp_id(站点模板信息表)】的数据库操作Service
 *
 *
 */
public interface SiteNoticeWeixinTempIdDao extends DefaultBaseDao<Integer, SiteNoticeWeixinTempIdDbto> {

    /**
     * 查询站点可用的模板字段信息
     */
    default List<SiteNoticeWeixinTempIdDbto> selectExistSiteTempByKeys(int siteId, String appidType, Set<String> tempKeys) {
        // A row matches only if its weixinStatus is true and its f_temp_key is one of tempKeys, so
        // disabled templates are left out even when their key is asked for.
        return selectByMap(MapParams.build("siteId", siteId).param("weixinStatus", true).addInField("f_temp_key", tempKeys).param("appidType", appidType));
    }

    /**
     * 根据场景查询站点的模板字段信息
     */
    default List<SiteNoticeWeixinTempIdDbto> selectSiteTempByScene(int siteId, String appidType, String sceneKey) {
        return selectByMap(MapParams.build("siteId", siteId).param("sceneKey", sceneKey).param("appidType", appidType));
    }

    /**
     * 获取商家的 所有 微信模板标识配置信息
     */
    default List<SiteNoticeWeixinTempIdDbto> selectBySiteId(int siteId) {
        return selectByMap(MapParams.build("siteId", siteId));
    }

    /**
     * 标记该模板 已失效
     */
    default int updateUnusefulById(int id) {
        // The entity starts empty and gets only weixinStatus=false before it is passed to
        // updateById with the given id.
        SiteNoticeWeixinTempIdDbto entity = new SiteNoticeWeixinTempIdDbto();
        entity.setWeixinStatus(false);
        return this.updateById(id, entity);
    }

}
