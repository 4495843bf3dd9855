package com.brirara.study.dao;

import com.braletor.trace.model.dbto.ConfigProfitLevelLimitDbto;

/**
 * 商品等级下限
 */
public interface ConfigProfitLevelLimitDao extends 
	DefaultBaseDao<Integer, ConfigProfitLevelLimitDbto>{
	
}
