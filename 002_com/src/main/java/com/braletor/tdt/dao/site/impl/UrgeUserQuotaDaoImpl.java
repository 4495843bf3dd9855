/*
 * Gives UrgeUserQuotaDbto rows the framework base DAO's operations, with a namespace and a blank
 * entity factory.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.model.dao.style2.impl.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.UrgeUserQuotaDao;
import com.braletor.tdt.model.dbto.site.UrgeUserQuotaDbto;

import org.springframework.stereotype.Component;

@Component
public class UrgeUserQuotaDaoImpl extends SiteDefaultBaseDaoImpl<UrgeUserQuotaDbto> implements UrgeUserQuotaDao {

    /**
     * Returns a new, unset UrgeUserQuotaDbto on each call.
     */
    @Override
    public UrgeUserQuotaDbto createEmptyInstance() {
        return new UrgeUserQuotaDbto();
    }
	@Override
	public String getNamespace() {
		return UrgeUserQuotaDao.class.getName();
	}

}
