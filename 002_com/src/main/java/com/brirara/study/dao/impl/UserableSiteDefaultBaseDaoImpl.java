/*
 * Gives site tables that carry a user id a shared lookup of the one row that belongs to a user.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.UserableDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;

/**
 * 具备用户id的站点数据表
 * <p>
 * 实现 [UserableDefaultBaseDao] 接口方法支持
 */
public abstract class UserableSiteDefaultBaseDaoImpl<T> extends SiteDefaultBaseDaoImpl<T> implements UserableDefaultBaseDao<Integer, T> {

    @Override
    public T selectByUserId(Integer userId) {
        // Only rows for this userId whose delete flag is false match, so rows marked deleted are
        // not returned.
        return selectOnlyOneByMap(MapParams.buildUserId(userId).param("delete", false));
    }

}
