/*
 * Data-access component for WeChat template parameter records. It extends the
 * PaasDefaultBaseDaoImpl in com.braletor.tdt.dao, not the framework one, over a Dbto from the
 * trace model package.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.tdt.dao.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.SiteNoticeWeixinTempIdDao;
import com.braletor.trace.model.dbto.SiteNoticeWeixinTempIdDbto;

import org.springframework.stereotype.Component;

/**
 *
 * 微信模板参数表
 *
 */
@Component
public class SiteNoticeWeixinTempIdDaoImpl extends PaasDefaultBaseDaoImpl<SiteNoticeWeixinTempIdDbto> implements SiteNoticeWeixinTempIdDao {

    /**
     * Returns SiteNoticeWeixinTempIdDao's fully qualified name as the namespace.
     */
    @Override
    public String getNamespace() {
        return SiteNoticeWeixinTempIdDao.class.getName();
    }
}
