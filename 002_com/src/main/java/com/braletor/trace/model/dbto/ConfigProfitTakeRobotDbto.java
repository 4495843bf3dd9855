/*
 * A configuration row carrying nothing beyond its inherited fields.
 */
package com.braletor.trace.model.dbto;

/**
 * 描述：佣金提取机器人
 */
public class ConfigProfitTakeRobotDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;
}
