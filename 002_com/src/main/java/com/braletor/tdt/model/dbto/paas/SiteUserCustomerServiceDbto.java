/*
 * Declares a record type with no fields of its own, relying fully on AbstractDbtoEntity and a
 * fixed serialization version.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

/**
 * 描述：在线聊天客服智囊团
 */
public class SiteUserCustomerServiceDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;
}
