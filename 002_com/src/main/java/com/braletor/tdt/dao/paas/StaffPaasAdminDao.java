/*
 * PaaS base DAO for StaffPaasAdminDbto rows; its only addition is the empty-instance factory.
 */
package com.braletor.tdt.dao.paas;

import com.braletor.framework.model.dao.style2.PaasDefaultBaseDao;
import com.braletor.tdt.model.dbto.paas.StaffPaasAdminDbto;

/**
 * 商家员工,记录商家子账号
 */
public interface StaffPaasAdminDao extends PaasDefaultBaseDao<StaffPaasAdminDbto> {

	@Override
	default StaffPaasAdminDbto createEmptyInstance() {
		return new StaffPaasAdminDbto();
	}
}
