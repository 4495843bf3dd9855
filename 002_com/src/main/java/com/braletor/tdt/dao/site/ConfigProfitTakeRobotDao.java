/*
 * Data access for profit take robot records, using only inherited base operations.
 */
package com.braletor.tdt.dao.site;

import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.ConfigProfitTakeRobotDbto;

public interface ConfigProfitTakeRobotDao extends DefaultBaseDao<Integer, ConfigProfitTakeRobotDbto>
{

}
