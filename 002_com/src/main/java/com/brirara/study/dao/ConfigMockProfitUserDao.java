/*
 * Mock-profit user configuration access whose default methods each build a MapParams filter or
 * ordering and hand it to the inherited selectByMap or selectOnlyOneByMap.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.ConfigMockProfitUserDbto;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;

public interface ConfigMockProfitUserDao extends 
	DefaultBaseDao<Integer, ConfigMockProfitUserDbto>{

	default List<ConfigMockProfitUserDbto> selectByUserIds(Set<Integer> userIds) {
		// An empty id set returns an empty list without touching the database.
		if(userIds.size() == 0) {
			return new ArrayList<>();
		}
		MapParams params = MapParams.build().addInField("f_user_id", userIds);
		return this.selectByMap(params);
	}

	/**
	 * 最大用户id
	 * @return
	 */
	default Optional<Integer> selectMaxUserId() {
		// Sorting f_user_id descending with offset 0 and count 1 leaves just the row with the
		// highest user id.
		MapParams params = MapParams.build().descBy("f_user_id").limit(0, 1);
		ConfigMockProfitUserDbto entity = this.selectOnlyOneByMap(params);
		// With no rows the entity is null, giving Optional.empty(), so callers must handle the
		// no-user case.
		return Optional.ofNullable(entity).map(ConfigMockProfitUserDbto::getUserId);
	}

	default List<ConfigMockProfitUserDbto> selectByUseSorter() {
		MapParams params = MapParams.build().ascBy("f_use_sorter");
		return this.selectByMap(params);
	}
	
}
