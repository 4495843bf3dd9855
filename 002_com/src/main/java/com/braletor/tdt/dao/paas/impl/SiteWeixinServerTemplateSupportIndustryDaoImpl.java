/*
 * Data-access component for the industries supported by WeChat message templates, taking all
 * behaviour from PaasDefaultBaseDaoImpl over SiteWeixinServerTemplateSupportIndustryDbto.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.framework.model.dao.style2.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.SiteWeixinServerTemplateSupportIndustryDao;
import com.braletor.tdt.model.dbto.paas.SiteWeixinServerTemplateSupportIndustryDbto;

import org.springframework.stereotype.Component;

/**
 *
 * 微信消息模板支持行业
 *
 */
@Component
public class SiteWeixinServerTemplateSupportIndustryDaoImpl extends PaasDefaultBaseDaoImpl<SiteWeixinServerTemplateSupportIndustryDbto> implements SiteWeixinServerTemplateSupportIndustryDao {

    /**
     * The namespace is SiteWeixinServerTemplateSupportIndustryDao's fully qualified name, so
     * renaming or moving that interface changes it.
     */
    public String getNamespace() {
        return SiteWeixinServerTemplateSupportIndustryDao.class.getName();
    }
}
