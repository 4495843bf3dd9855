/*
 * Data-access component for authorised domain records. It extends the PaasDefaultBaseDaoImpl in
 * com.braletor.tdt.dao over a Dbto from the trace model package.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.tdt.dao.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.SiteWeixinWebAuthDomainDao;
import com.braletor.trace.model.dbto.SiteWeixinWebAuthDomainDbto;

import org.springframework.stereotype.Component;

/**
 *
 * 授权域表
 *
 */
@Component
public class SiteWeixinWebAuthDomainDaoImpl extends PaasDefaultBaseDaoImpl<SiteWeixinWebAuthDomainDbto> implements SiteWeixinWebAuthDomainDao {

    /**
     * Returns SiteWeixinWebAuthDomainDao's fully qualified name as the namespace.
     */
    @Override
    public String getNamespace() {
        return SiteWeixinWebAuthDomainDao.class.getName();
    }
}
