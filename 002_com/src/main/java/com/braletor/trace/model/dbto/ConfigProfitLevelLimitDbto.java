/*
 * A configuration row with only the fields inherited from DbtoEntity.
 */
package com.braletor.trace.model.dbto;

/**
 * 描述：佣金限制
 */
public class ConfigProfitLevelLimitDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;
}
