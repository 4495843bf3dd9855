/*
 * Declares no fields of its own beyond AbstractDbtoEntity, only a fixed serialization version id.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

/**
 * 描述：用户回购库存的概况
 */
public class StockUserBackOverviewDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;
}
