/*
 * Ask-answer record access on the validating base DAO, adding a single-row lookup by key through
 * selectOnlyOneByMap.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.HelpDepositAskAnswerDbto;

public interface HelpDepositAskAnswerDao extends
		ValidateDefaultBaseDao<HelpDepositAskAnswerDbto> {

	default HelpDepositAskAnswerDbto selectByKey(String key) {
		MapParams params = MapParams.build("key", key);
		return this.selectOnlyOneByMap(params);
	}
	
	
}
