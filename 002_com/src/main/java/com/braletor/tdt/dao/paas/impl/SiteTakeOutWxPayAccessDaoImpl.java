/*
 * Data-access component for WeChat merchant payment records in the takeout system. It extends the
 * PaasDefaultBaseDaoImpl in com.braletor.tdt.dao over a Dbto from the trace model package.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.tdt.dao.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.SiteTakeOutWxPayAccessDao;
import com.braletor.trace.model.dbto.SiteTakeOutWxPayAccessDbto;

import org.springframework.stereotype.Component;

/**
 *
 * 外卖系统之中的微信商户接口支持表
 *
 */
@Component
public class SiteTakeOutWxPayAccessDaoImpl extends PaasDefaultBaseDaoImpl<SiteTakeOutWxPayAccessDbto> implements SiteTakeOutWxPayAccessDao {

    /**
     * Returns SiteTakeOutWxPayAccessDao's fully qualified name as the namespace.
     */
    @Override
    public String getNamespace() {
        return SiteTakeOutWxPayAccessDao.class.getName();
    }
}
