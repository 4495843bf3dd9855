/*
 * Data access for deposit ask-answer records, adding a lookup of one record by key.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.ValidateDefaultBaseDao;
import com.braletor.trace.model.dbto.HelpDepositAskAnswerDbto;

public interface HelpDepositAskAnswerDao extends ValidateDefaultBaseDao<HelpDepositAskAnswerDbto>
{

	default HelpDepositAskAnswerDbto selectByKey(String key)
	{
		// Returns what selectOnlyOneByMap yields, with no Optional wrapper.
		return selectOnlyOneByMap(MapParams.build("key", key));
	}
}
