/*
 * Data-access component for team regional reward ratio records, built on PaasDefaultBaseDaoImpl
 * over SiteSettingLevelRewardTeamRatioDbto, adding a namespace and a factory for blank rows.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.framework.model.dao.style2.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.SiteSettingLevelRewardTeamRatioDao;
import com.braletor.tdt.model.dbto.paas.SiteSettingLevelRewardTeamRatioDbto;

import org.springframework.stereotype.Component;

/**
 *
 * 团队统计地区奖励比例
 *
 */
@Component
public class SiteSettingLevelRewardTeamRatioDaoImpl extends PaasDefaultBaseDaoImpl<SiteSettingLevelRewardTeamRatioDbto> implements SiteSettingLevelRewardTeamRatioDao {

    /**
     * Namespace is SiteSettingLevelRewardTeamRatioDao's fully qualified name.
     */
    public String getNamespace() {
        return SiteSettingLevelRewardTeamRatioDao.class.getName();
    }

    /**
     * Returns a new, empty SiteSettingLevelRewardTeamRatioDbto on each call, never a shared
     * instance.
     */
    @Override
    public SiteSettingLevelRewardTeamRatioDbto createEmptyInstance() {
        return new SiteSettingLevelRewardTeamRatioDbto();
    }
}
