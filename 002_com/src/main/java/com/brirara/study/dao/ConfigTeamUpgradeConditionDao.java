/*
 * Team upgrade condition access, taking every operation from ValidateDefaultBaseDao and adding
 * none.
 */
package com.brirara.study.dao;

import com.braletor.trace.model.dbto.ConfigTeamUpgradeConditionDbto;

public interface ConfigTeamUpgradeConditionDao extends 
		ValidateDefaultBaseDao<ConfigTeamUpgradeConditionDbto>{
	
}
