package com.brirara.study.daop;

import com.brirara.study.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.SiteBaseInfoDbto;

/**
 * 针对表【site_base_info(站点基础信息表)】的数据库操作Service
 * */
public interface SiteBaseInfoDao extends DefaultBaseDao<Integer, SiteBaseInfoDbto> {

    /**
     * 根据站点id 获取站点基础信息
     */
    SiteBaseInfoDbto selectBySiteId(int siteId);

}
