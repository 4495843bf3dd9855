/*
 * Carries no fields beyond those of AbstractDbtoEntity; only its serialization version id is fixed
 * here.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

/**
 * 描述：商家基础绑定接口账号
 */
public class SiteUseAccountDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;
}
