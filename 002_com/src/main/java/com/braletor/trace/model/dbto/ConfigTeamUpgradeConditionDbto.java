/*
 * A configuration row that declares no fields of its own.
 */
package com.braletor.trace.model.dbto;

/**
 * 描述：团队升级条件
 */
public class ConfigTeamUpgradeConditionDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;
}
