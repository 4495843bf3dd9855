/*
 * Adds no state of its own; all fields come from AbstractDbtoEntity, with serialization version 1.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

/**
 * 描述：基础权益接口访问
 */
public class SiteTdtPaasAccessDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;
}
