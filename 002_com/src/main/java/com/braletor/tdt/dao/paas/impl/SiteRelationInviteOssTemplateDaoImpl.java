/*
 * Data-access component for the invite image template records, using PaasDefaultBaseDaoImpl over
 * SiteRelationInviteOssTemplateDbto and adding a namespace and an empty-instance factory.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.framework.model.dao.style2.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.SiteRelationInviteOssTemplateDao;
import com.braletor.tdt.model.dbto.paas.SiteRelationInviteOssTemplateDbto;

import org.springframework.stereotype.Component;

/**
 *
 * 造物图模板列表
 *
 */
@Component
public class SiteRelationInviteOssTemplateDaoImpl extends PaasDefaultBaseDaoImpl<SiteRelationInviteOssTemplateDbto> implements SiteRelationInviteOssTemplateDao {

    /**
     * Fully qualified name of SiteRelationInviteOssTemplateDao, which changes if that interface
     * moves.
     */
    public String getNamespace() {
        return SiteRelationInviteOssTemplateDao.class.getName();
    }

    /**
     * Each call builds a separate, unfilled SiteRelationInviteOssTemplateDbto.
     */
    @Override
    public SiteRelationInviteOssTemplateDbto createEmptyInstance() {
        return new SiteRelationInviteOssTemplateDbto();
    }
}
