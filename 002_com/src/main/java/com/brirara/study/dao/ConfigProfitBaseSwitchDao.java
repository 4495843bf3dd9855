package com.brirara.study.dao;

import com.braletor.trace.model.dbto.ConfigProfitBaseSwitchDbto;

/**
 * 分润方案基础配置
 */
public interface ConfigProfitBaseSwitchDao extends 
	DefaultBaseDao<Integer, ConfigProfitBaseSwitchDbto>{
	
	
}
