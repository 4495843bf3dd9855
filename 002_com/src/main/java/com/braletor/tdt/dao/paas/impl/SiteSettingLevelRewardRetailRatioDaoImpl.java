/*
 * Data-access component for level reward retail ratio records, inheriting every operation from
 * PaasDefaultBaseDaoImpl typed to SiteSettingLevelRewardRetailRatioDbto.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.framework.model.dao.style2.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.SiteSettingLevelRewardRetailRatioDao;
import com.braletor.tdt.model.dbto.paas.SiteSettingLevelRewardRetailRatioDbto;

import org.springframework.stereotype.Component;

/**
 *
 * 级别奖励记录表
 *
 */
@Component
public class SiteSettingLevelRewardRetailRatioDaoImpl extends PaasDefaultBaseDaoImpl<SiteSettingLevelRewardRetailRatioDbto> implements SiteSettingLevelRewardRetailRatioDao {

    /**
     * Returns the DAO interface's fully qualified name, tied to its package and class name.
     */
    public String getNamespace() {
        return SiteSettingLevelRewardRetailRatioDao.class.getName();
    }
}
