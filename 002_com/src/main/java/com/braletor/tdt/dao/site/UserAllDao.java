/*
 * Queries over combined user records by id set, by recency capped at top, or in full, with a
 * constant naming the listing filter.
 */
package com.braletor.tdt.dao.site;

import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.UserAllDbto;
import com.braletor.trace.model.type.DaoSmartFilterType;

import java.util.List;
import java.util.Set;

public interface UserAllDao extends DefaultBaseDao<Integer, UserAllDbto> {

	/**
	 * 全员列表过滤
	 */
	DaoSmartFilterType listUserAllFilter = DaoSmartFilterType.listUserAllFilterByUser;


	List<UserAllDbto> selectByIds(Set<Integer> ids);

	List<UserAllDbto> selectRecentUser(int top);

	@Override
	List<UserAllDbto> selectAll();
	
}
