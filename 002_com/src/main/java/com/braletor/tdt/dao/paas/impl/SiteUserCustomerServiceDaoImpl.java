/*
 * Data-access component for the online chat customer service records, extending the
 * PaasDefaultBaseDaoImpl in com.braletor.tdt.dao typed to SiteUserCustomerServiceDbto.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.tdt.dao.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.SiteUserCustomerServiceDao;
import com.braletor.tdt.model.dbto.paas.SiteUserCustomerServiceDbto;

import org.springframework.stereotype.Component;

/**
 *
 * 在线聊天客服智囊团
 *
 */
@Component
public class SiteUserCustomerServiceDaoImpl extends PaasDefaultBaseDaoImpl<SiteUserCustomerServiceDbto> implements SiteUserCustomerServiceDao {

    /**
     * Fully qualified name of SiteUserCustomerServiceDao, which changes when that interface is
     * renamed or moved.
     */
    @Override
    public String getNamespace() {
        return SiteUserCustomerServiceDao.class.getName();
    }
}
