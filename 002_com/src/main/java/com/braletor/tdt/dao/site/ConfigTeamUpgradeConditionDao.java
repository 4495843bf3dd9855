/*
 * Data access for team upgrade condition records, using only inherited validated base operations.
 */
package com.braletor.tdt.dao.site;

import com.braletor.tdt.dao.ValidateDefaultBaseDao;
import com.braletor.trace.model.dbto.ConfigTeamUpgradeConditionDbto;

public interface ConfigTeamUpgradeConditionDao extends ValidateDefaultBaseDao<ConfigTeamUpgradeConditionDbto>
{

}
