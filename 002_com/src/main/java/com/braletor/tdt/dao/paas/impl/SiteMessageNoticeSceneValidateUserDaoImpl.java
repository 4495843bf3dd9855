/*
 * Data-access component for the scene validation user records, built on PaasDefaultBaseDaoImpl
 * with SiteMessageNoticeSceneValidateUserDbto as its row type and adding only a namespace and an
 * instance factory.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.framework.model.dao.style2.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.SiteMessageNoticeSceneValidateUserDao;
import com.braletor.tdt.model.dbto.paas.SiteMessageNoticeSceneValidateUserDbto;

import org.springframework.stereotype.Component;

/**
 *
 * 事件消息场景验证人表
 *
 */
@Component
public class SiteMessageNoticeSceneValidateUserDaoImpl extends PaasDefaultBaseDaoImpl<SiteMessageNoticeSceneValidateUserDbto> implements SiteMessageNoticeSceneValidateUserDao {

    /**
     * The namespace is the interface's fully qualified name and follows any rename or package move
     * of it.
     */
    public String getNamespace() {
        return SiteMessageNoticeSceneValidateUserDao.class.getName();
    }

    /**
     * Hands back a new, unfilled Dbto on each call, so callers never share one instance.
     */
    @Override
    public SiteMessageNoticeSceneValidateUserDbto createEmptyInstance() {
        return new SiteMessageNoticeSceneValidateUserDbto();
    }
}
