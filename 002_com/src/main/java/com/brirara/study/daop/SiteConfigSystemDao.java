package com.brirara.study.daop;

import com.brirara.study.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.SiteConfigSystemDbto;

/**
 * 针对表【site_config_system(站点系统配置信息)】的数据库操作Service
 *
 *
 */
public interface SiteConfigSystemDao extends DefaultBaseDao<Integer,SiteConfigSystemDbto> {

    /**
     * 获取站点系统配置信息表
     * @param siteId 站点id
     */
    SiteConfigSystemDbto selectBySiteId(int siteId);

}
