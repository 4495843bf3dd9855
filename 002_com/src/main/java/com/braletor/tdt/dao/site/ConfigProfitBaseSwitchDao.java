/*
 * Data access for profit base switch records, using only inherited base operations.
 */
package com.braletor.tdt.dao.site;

import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.ConfigProfitBaseSwitchDbto;

public interface ConfigProfitBaseSwitchDao extends DefaultBaseDao<Integer, ConfigProfitBaseSwitchDbto>
{

}
