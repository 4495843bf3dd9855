/*
 * Data-access component for the Youzan mall interface records, extending the
 * PaasDefaultBaseDaoImpl in com.braletor.tdt.dao typed to SiteYouzanBindAccessDbto.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.tdt.dao.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.SiteYouzanBindAccessDao;
import com.braletor.tdt.model.dbto.paas.SiteYouzanBindAccessDbto;

import org.springframework.stereotype.Component;

/**
 *
 * 有赞商城接口表
 *
 */
@Component
public class SiteYouzanBindAccessDaoImpl extends PaasDefaultBaseDaoImpl<SiteYouzanBindAccessDbto> implements SiteYouzanBindAccessDao {

    /**
     * Namespace is the DAO interface's fully qualified name and changes with any rename.
     */
    @Override
    public String getNamespace() {
        return SiteYouzanBindAccessDao.class.getName();
    }
}
