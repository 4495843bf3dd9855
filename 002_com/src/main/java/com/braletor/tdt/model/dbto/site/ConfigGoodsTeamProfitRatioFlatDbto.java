/*
 * Adds no fields to DbtoEntity; only a serialization version id is declared.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.trace.model.dbto.DbtoEntity;

/**
 * 描述：商品团队佣金比例(平铺)
 */
public class ConfigGoodsTeamProfitRatioFlatDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;
}
