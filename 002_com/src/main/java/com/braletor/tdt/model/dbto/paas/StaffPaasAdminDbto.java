/*
 * Adds no fields to AbstractDbtoEntity; only the serialization version id is declared.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

/**
 * 描述：商家员工,记录商家子账号
 */
public class StaffPaasAdminDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;
}
