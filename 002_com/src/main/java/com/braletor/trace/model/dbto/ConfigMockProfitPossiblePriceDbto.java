/*
 * A configuration row with no fields beyond those inherited from DbtoEntity.
 */
package com.braletor.trace.model.dbto;

/**
 * 描述：虚拟佣金的可能价格
 */
public class ConfigMockProfitPossiblePriceDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;
}
