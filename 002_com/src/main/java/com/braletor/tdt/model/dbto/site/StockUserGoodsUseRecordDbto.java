/*
 * Adds no fields to AbstractDbtoEntity; only the serialization version id is fixed.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

/**
 * 描述：用户商品库存的消耗记录
 */
public class StockUserGoodsUseRecordDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;
}
