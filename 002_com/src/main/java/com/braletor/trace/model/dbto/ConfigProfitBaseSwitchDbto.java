/*
 * A configuration row that adds no fields to the DbtoEntity base.
 */
package com.braletor.trace.model.dbto;

/**
 * 描述：佣金基础开关
 */
public class ConfigProfitBaseSwitchDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;
}
