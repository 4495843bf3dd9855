/*
 * Data-access component for the platform maintenance interface account records, inheriting all
 * operations from PaasDefaultBaseDaoImpl typed to SitePlatformSupportAccountDbto.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.framework.model.dao.style2.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.SitePlatformSupportAccountDao;
import com.braletor.tdt.model.dbto.paas.SitePlatformSupportAccountDbto;

import org.springframework.stereotype.Component;

/**
 *
 * 平台维护接口账号表
 *
 */
@Component
public class SitePlatformSupportAccountDaoImpl extends PaasDefaultBaseDaoImpl<SitePlatformSupportAccountDbto> implements SitePlatformSupportAccountDao {

    /**
     * The namespace equals the DAO interface's fully qualified name, so it shifts with any rename.
     */
    public String getNamespace() {
        return SitePlatformSupportAccountDao.class.getName();
    }
}
