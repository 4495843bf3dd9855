/*
 * Data access for mock profit possible price records, with only the inherited base operations.
 */
package com.braletor.tdt.dao.site;

import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.ConfigMockProfitPossiblePriceDbto;

public interface ConfigMockProfitPossiblePriceDao extends DefaultBaseDao<Integer, ConfigMockProfitPossiblePriceDbto>
{

	
	
}
