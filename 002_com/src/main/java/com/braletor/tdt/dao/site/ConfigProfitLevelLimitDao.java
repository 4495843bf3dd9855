/*
 * Data access for profit level limit records, using only inherited base operations.
 */
package com.braletor.tdt.dao.site;

import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.ConfigProfitLevelLimitDbto;

public interface ConfigProfitLevelLimitDao extends DefaultBaseDao<Integer, ConfigProfitLevelLimitDbto>
{

}
