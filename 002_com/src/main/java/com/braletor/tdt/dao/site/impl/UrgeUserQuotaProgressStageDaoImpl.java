/*
 * Gives UrgeUserQuotaProgressStageDbto rows the framework base DAO's operations, supplying the
 * UrgeUserQuotaProgressStageDao namespace and a blank entity factory.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.model.dao.style2.impl.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.UrgeUserQuotaProgressStageDao;
import com.braletor.tdt.model.dbto.site.UrgeUserQuotaProgressStageDbto;

import org.springframework.stereotype.Component;

@Component
public class UrgeUserQuotaProgressStageDaoImpl extends SiteDefaultBaseDaoImpl<UrgeUserQuotaProgressStageDbto> implements UrgeUserQuotaProgressStageDao {

    /**
     * Returns a new, unset UrgeUserQuotaProgressStageDbto on each call.
     */
    @Override
    public UrgeUserQuotaProgressStageDbto createEmptyInstance() {
        return new UrgeUserQuotaProgressStageDbto();
    }
	@Override
	public String getNamespace() {
		return UrgeUserQuotaProgressStageDao.class.getName();
	}

}
