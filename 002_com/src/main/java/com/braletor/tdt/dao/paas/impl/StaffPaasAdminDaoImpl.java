/*
 * Data-access component for merchant sub-account staff records, inheriting all operations from
 * PaasDefaultBaseDaoImpl typed to StaffPaasAdminDbto.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.framework.model.dao.style2.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.StaffPaasAdminDao;
import com.braletor.tdt.model.dbto.paas.StaffPaasAdminDbto;

import org.springframework.stereotype.Component;

/**
 *
 * siteStaff    商家员工,此表用于记录商家子账号
 *
 */
@Component
public class StaffPaasAdminDaoImpl extends PaasDefaultBaseDaoImpl<StaffPaasAdminDbto> implements StaffPaasAdminDao {

    /**
     * Returns StaffPaasAdminDao's fully qualified name, which follows any rename or package move.
     */
    public String getNamespace() {
        return StaffPaasAdminDao.class.getName();
    }
}
