/*
 * Abstract base for DAOs whose rows belong to a user; it adds a lookup of one row by user id.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.UserableDefaultBaseDao;

/**
 * 基于用户逻辑的dao操作
 */
public abstract class UserableSiteDefaultBaseDaoImpl<T> extends SiteDefaultBaseDaoImpl<T> implements UserableDefaultBaseDao<Integer, T>{

	@Override
	public T selectByUserId(Integer userId) {
		// Besides the user id, the lookup also requires the delete parameter to be false.
		return selectOnlyOneByMap(MapParams.buildUserId(userId).param("delete", false));
	}
}
