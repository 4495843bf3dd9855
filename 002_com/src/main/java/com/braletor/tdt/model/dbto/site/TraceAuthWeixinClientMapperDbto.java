/*
 * Defines a record with no fields of its own; all state comes from AbstractDbtoEntity.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

/**
 * 描述：微信授权与客户端的映射
 */
public class TraceAuthWeixinClientMapperDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;
}
