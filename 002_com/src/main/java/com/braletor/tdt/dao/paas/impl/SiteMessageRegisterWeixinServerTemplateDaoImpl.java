/*
 * Data-access component for the registered template message records, inheriting every operation
 * from PaasDefaultBaseDaoImpl typed to SiteMessageRegisterWeixinServerTemplateDbto.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.framework.model.dao.style2.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.SiteMessageRegisterWeixinServerTemplateDao;
import com.braletor.tdt.model.dbto.paas.SiteMessageRegisterWeixinServerTemplateDbto;

import org.springframework.stereotype.Component;

/**
 *
 * 注册模板消息记录表
 *
 */
@Component
public class SiteMessageRegisterWeixinServerTemplateDaoImpl extends PaasDefaultBaseDaoImpl<SiteMessageRegisterWeixinServerTemplateDbto> implements SiteMessageRegisterWeixinServerTemplateDao {

    /**
     * Uses the fully qualified name of SiteMessageRegisterWeixinServerTemplateDao, so this string
     * changes whenever that interface is renamed or moved.
     */
    public String getNamespace() {
        return SiteMessageRegisterWeixinServerTemplateDao.class.getName();
    }
}
