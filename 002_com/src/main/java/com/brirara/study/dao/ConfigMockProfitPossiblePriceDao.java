/*
 * Generic CRUD access, keyed by Integer id, for mock-profit possible-price configuration rows.
 */
package com.brirara.study.dao;

import com.braletor.trace.model.dbto.ConfigMockProfitPossiblePriceDbto;

public interface ConfigMockProfitPossiblePriceDao extends 
	DefaultBaseDao<Integer, ConfigMockProfitPossiblePriceDbto>{
	
}
