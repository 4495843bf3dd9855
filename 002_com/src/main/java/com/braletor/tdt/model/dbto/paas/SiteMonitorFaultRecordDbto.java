/*
 * Entity for a fault record that declares no fields beyond the inherited base entity ones.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

/**
 * 描述：故障记录
 */
public class SiteMonitorFaultRecordDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;
}
