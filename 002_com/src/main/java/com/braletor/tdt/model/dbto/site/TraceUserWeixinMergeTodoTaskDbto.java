/*
 * Adds nothing to AbstractDbtoEntity except pinning the serialization version id.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

/**
 * 描述：用户微信身份待合并的任务
 */
public class TraceUserWeixinMergeTodoTaskDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;
}
