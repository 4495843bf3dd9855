/*
 * Adds nothing to AbstractDbtoEntity beyond pinning the serialization version id to 1.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

/**
 * 描述：造物图模板
 */
public class SiteRelationInviteOssTemplateDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;
}
