/*
 * Data-access component for WeChat H5 link share configuration records, using
 * PaasDefaultBaseDaoImpl over SiteWeixinHtml5ShareFrameDbto and adding a namespace and a factory
 * for blank rows.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.framework.model.dao.style2.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.SiteWeixinHtml5ShareFrameDao;
import com.braletor.tdt.model.dbto.paas.SiteWeixinHtml5ShareFrameDbto;

import org.springframework.stereotype.Component;

/**
 * 微信类型Html5链接分享配置文件表
 */
@Component
public class SiteWeixinHtml5ShareFrameDaoImpl extends PaasDefaultBaseDaoImpl<SiteWeixinHtml5ShareFrameDbto> implements SiteWeixinHtml5ShareFrameDao {

    /**
     * Namespace is SiteWeixinHtml5ShareFrameDao's fully qualified name and follows any rename.
     */
    public String getNamespace() {
        return SiteWeixinHtml5ShareFrameDao.class.getName();
    }

    /**
     * Each call yields a separate, empty SiteWeixinHtml5ShareFrameDbto.
     */
    @Override
    public SiteWeixinHtml5ShareFrameDbto createEmptyInstance() {
        return new SiteWeixinHtml5ShareFrameDbto();
    }
}
