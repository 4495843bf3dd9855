/*
 * Data-access component for the mini program to H5 validation results. It extends the
 * PaasDefaultBaseDaoImpl in com.braletor.tdt.dao typed to SiteWeixinApplicationOpenValidateDbto.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.tdt.dao.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.SiteWeixinApplicationOpenValidateDao;
import com.braletor.tdt.model.dbto.paas.SiteWeixinApplicationOpenValidateDbto;

import org.springframework.stereotype.Component;

/**
 *
 * 小程序跳转H5验证识别结果表
 *
 */
@Component
public class SiteWeixinApplicationOpenValidateDaoImpl extends PaasDefaultBaseDaoImpl<SiteWeixinApplicationOpenValidateDbto> implements SiteWeixinApplicationOpenValidateDao {

    /**
     * Returns the DAO interface's fully qualified name, which moves with the interface.
     */
    @Override
    public String getNamespace() {
        return SiteWeixinApplicationOpenValidateDao.class.getName();
    }
}
