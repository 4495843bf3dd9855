/*
 * Spring component that makes the interface's default queries usable by supplying what the base
 * implementation needs: a fresh empty record and a namespace.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.model.dao.style2.impl.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.TradeOrderVerificationStaffDao;
import com.braletor.trace.model.dbto.VerificationStaffDbto;

import org.springframework.stereotype.Component;

@Component
public class TradeOrderVerificationStaffDaoImpl extends SiteDefaultBaseDaoImpl<VerificationStaffDbto> implements TradeOrderVerificationStaffDao {

    @Override
    public VerificationStaffDbto createEmptyInstance() {
        return new VerificationStaffDbto();
    }

    @Override
    public String getNamespace() {
        // The namespace is the interface's fully qualified class name.
        return TradeOrderVerificationStaffDao.class.getName();
    }
}
