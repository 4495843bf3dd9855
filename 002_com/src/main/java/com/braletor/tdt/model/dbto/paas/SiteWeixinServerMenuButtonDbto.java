/*
 * Defines a record with no fields of its own; everything it holds comes from AbstractDbtoEntity.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

/**
 * 描述：指定更新微信服务号菜单
 */
public class SiteWeixinServerMenuButtonDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;
}
