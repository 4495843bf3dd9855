/*
 * Data access for mock profit users: lookups by a set of user ids, the highest user id, and all
 * records ordered by f_use_sorter.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.ConfigMockProfitUserDbto;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;

public interface ConfigMockProfitUserDao extends DefaultBaseDao<Integer, ConfigMockProfitUserDbto>
{
	default List<ConfigMockProfitUserDbto> selectByUserIds(Set<Integer> userIds)
	{
		// An empty set returns a new empty list without querying the store.
		if(userIds.size() == 0)
		{
			return new ArrayList<>();
		}
		return selectByMap(MapParams.build().addInField("f_user_id", userIds));
	}
	
	default Optional<Integer> selectMaxUserId()
	{
		 // Sorts f_user_id descending, keeps one row and maps it to its user id, so a null row
		 // gives Optional.empty().
		 return Optional.ofNullable(selectOnlyOneByMap(MapParams.build().descBy("f_user_id").limit(0, 1))).map(ConfigMockProfitUserDbto::getUserId);
	}

	default List<ConfigMockProfitUserDbto> selectByUseSorter()
	{
		return selectByMap(MapParams.build().ascBy("f_use_sorter"));
	}
	
}
