/*
 * Carries nothing but what AbstractDbtoEntity provides, plus a serialization version id of 1.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

/**
 * 描述：用户回购库存的提取记录
 */
public class StockUserBackTokeoutRecordDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;
}
