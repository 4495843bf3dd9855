/*
 * Entity for a platform support interface account with no fields beyond the ones it inherits.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

/**
 * 描述：平台维护接口账号
 */
public class SitePlatformSupportAccountDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;
}
