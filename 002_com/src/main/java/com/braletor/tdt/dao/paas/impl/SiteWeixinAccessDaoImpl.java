/*
 * Data-access component for the WeChat interface records, built on PaasDefaultBaseDaoImpl over
 * SiteWeixinAccessDbto from the trace model package, adding a namespace and a factory for empty
 * rows.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.framework.model.dao.style2.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.SiteWeixinAccessDao;
import com.braletor.trace.model.dbto.SiteWeixinAccessDbto;

import org.springframework.stereotype.Component;

/**
 *
 * 微信接口记录表
 *
 */
@Component
public class SiteWeixinAccessDaoImpl extends PaasDefaultBaseDaoImpl<SiteWeixinAccessDbto> implements SiteWeixinAccessDao {

    /**
     * Namespace is SiteWeixinAccessDao's fully qualified name.
     */
    public String getNamespace() {
        return SiteWeixinAccessDao.class.getName();
    }

    /**
     * Returns a new, unfilled SiteWeixinAccessDbto on each call, so no instance is shared.
     */
    @Override
    public SiteWeixinAccessDbto createEmptyInstance() {
        return new SiteWeixinAccessDbto();
    }
}
