/*
 * Data-access component for the scene message event strategy records, inheriting all its
 * operations from PaasDefaultBaseDaoImpl typed to SiteMessageNoticeEventSceneStrategyDbto.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.framework.model.dao.style2.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.SiteMessageNoticeEventSceneStrategyDao;
import com.braletor.tdt.model.dbto.paas.SiteMessageNoticeEventSceneStrategyDbto;

import org.springframework.stereotype.Component;

/**
 *
 * 场景消息事件操作策略表
 *
 */
@Component
public class SiteMessageNoticeEventSceneStrategyDaoImpl extends PaasDefaultBaseDaoImpl<SiteMessageNoticeEventSceneStrategyDbto> implements SiteMessageNoticeEventSceneStrategyDao {

    /**
     * Returns the DAO interface's fully qualified name, so moving or renaming that interface
     * changes this value.
     */
    public String getNamespace() {
        return SiteMessageNoticeEventSceneStrategyDao.class.getName();
    }
}
