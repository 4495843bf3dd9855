/*
 * Adds nothing beyond AbstractDbtoEntity except a fixed serialization version id of 1.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

/**
 * 描述：小程序跳转H5验证识别结果
 */
public class SiteWeixinApplicationOpenValidateDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;
}
