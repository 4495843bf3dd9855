/*
 * Data-access component for the WeChat service account menu button records, inheriting every
 * operation from PaasDefaultBaseDaoImpl typed to SiteWeixinServerMenuButtonDbto.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.framework.model.dao.style2.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.SiteWeixinServerMenuButtonDao;
import com.braletor.tdt.model.dbto.paas.SiteWeixinServerMenuButtonDbto;

import org.springframework.stereotype.Component;

/**
 *
 * 指定更新微信服务号菜单表
 *
 */
@Component
public class SiteWeixinServerMenuButtonDaoImpl extends PaasDefaultBaseDaoImpl<SiteWeixinServerMenuButtonDbto> implements SiteWeixinServerMenuButtonDao {

    /**
     * Returns the DAO interface's fully qualified name, tied to its package and class name.
     */
    public String getNamespace() {
        return SiteWeixinServerMenuButtonDao.class.getName();
    }
}
