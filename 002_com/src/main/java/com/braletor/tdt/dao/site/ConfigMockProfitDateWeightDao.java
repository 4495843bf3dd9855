/*
 * Data access for mock profit date weight records, adding one query for the records of a single
 * time section type.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.util.date.TimeSectionType;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.ConfigMockProfitDateWeightDbto;

import java.util.List;

public interface ConfigMockProfitDateWeightDao extends DefaultBaseDao<Integer, ConfigMockProfitDateWeightDbto>
{
	default List<ConfigMockProfitDateWeightDbto> selectByDateType(TimeSectionType dateType)
	{
		// Filters on dateType only, with no ordering or limit.
		return selectByMap(MapParams.build("dateType", dateType));
	}
	
}
