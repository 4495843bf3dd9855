/*
 * Date-weight configuration access for mock profit: inherited CRUD plus a query filtered by
 * time-section type, built on the inherited selectByMap.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.date.TimeSectionType;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.ConfigMockProfitDateWeightDbto;

import java.util.List;

public interface ConfigMockProfitDateWeightDao extends 
	DefaultBaseDao<Integer, ConfigMockProfitDateWeightDbto>{
	
	/**
	 * 查询某一时间类型的配置
	 * @param dateType
	 * @return
	 */
	default List<ConfigMockProfitDateWeightDbto> selectByDateType(TimeSectionType dateType) {
		// The enum value itself goes under the dateType key for the mapped statement.
		MapParams params = MapParams.build("dateType", dateType);
		return this.selectByMap(params);
	}
	
}
