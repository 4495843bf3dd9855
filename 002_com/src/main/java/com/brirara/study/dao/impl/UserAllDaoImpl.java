/*
 * Reads user rows in three ways: by a set of ids, by recency, or as a full list. The full list can
 * be narrowed by keywords held per thread in ThreadKeywordLikeFilter. On that keyword path,
 * numeric, string and match filters are added to the same MapParams before it goes to the
 * inherited selectByMap.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.UserAllDao;
import com.braletor.framework.util.page.SectionUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.framework.util.params.ThreadKeywordLikeFilter;
import com.braletor.trace.model.dbto.UserAllDbto;

import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 用户Dao实现
 *
 */
@Component
public class UserAllDaoImpl extends SiteDefaultBaseDaoImpl<UserAllDbto> implements UserAllDao {


    private String SQL_SELECT_BY_IDS = super.createStatement("selectByIds");

    private String createDateField = "f_create_date";

    @Autowired
    private ThreadKeywordLikeFilter threadKeywordLikeFilter;


    @Override
    public List<UserAllDbto> selectByIds(Set<Integer> userIds) {
        // An empty set returns SectionUtil's empty page without a query; a null set throws
        // NullPointerException here.
        if (userIds.isEmpty()) {
            return SectionUtil.createEmptyPage();
        }
        return getSqlSession().selectList(SQL_SELECT_BY_IDS, MapParams.build("ids", userIds));
    }

    @Override
    public String getNamespace() {
        return UserAllDao.class.getName();
    }

    @Override
    public List<UserAllDbto> selectRecentUser(int head) {
        // head caps the row count from offset 0, ordered by f_create_date.
        return super.selectByMap(MapParams.build().limit(0, head).orderBy(createDateField, true));
    }

    @Override
    public List<UserAllDbto> selectAll() {
        MapParams params = MapParams.build().orderBy("USER.f_id", true);
        String[] keywords;
        // When getKeyword returns null for listUserAllFilter's name, the list is only ordered by
        // USER.f_id, not filtered.
        if ((keywords = threadKeywordLikeFilter.getKeyword(listUserAllFilter.name())) != null) {
            // Ids and member numbers are matched numerically, and nick, sign and phone as strings,
            // all against the same keywords.
            params.multiFilterNumeric("USER.f_id", "USER.f_member_no")
                    .multiFilterString("ud.f_nick", "ud.f_sign", "USER.f_phone")
                    .multiFilterMatch(keywords);
        }
        return selectByMap(params);
    }

}
