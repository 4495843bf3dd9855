/*
 * Data-access component for merchant bound interface account records, inheriting all operations
 * from PaasDefaultBaseDaoImpl typed to SiteUseAccountDbto.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.framework.model.dao.style2.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.SiteUseAccountDao;
import com.braletor.tdt.model.dbto.paas.SiteUseAccountDbto;

import org.springframework.stereotype.Component;

/**
 *
 * 商家基础绑定接口账号表
 *
 */
@Component
public class SiteUseAccountDaoImpl extends PaasDefaultBaseDaoImpl<SiteUseAccountDbto> implements SiteUseAccountDao {

    /**
     * Namespace is the DAO interface's fully qualified name and follows any rename of it.
     */
    public String getNamespace() {
        return SiteUseAccountDao.class.getName();
    }
}
