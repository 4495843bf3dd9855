/*
 * Reads and updates user action rows, looked up by user id rather than by primary key. The
 * by-user-id updates first fetch the user's row, then reuse the inherited id-based update with
 * that row's id. As a DaoSqlHelper it also supplies a fresh empty UserActionDbto.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.UserActionDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.DaoSqlHelper;
import com.braletor.trace.model.dbto.UserActionDbto;

import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Component;

/**
 * 用户行为数据访问对象实现类
 *
 */
@Component
public class UserActionDaoImpl extends SiteDefaultBaseDaoImpl<UserActionDbto> implements UserActionDao, DaoSqlHelper<Integer, UserActionDbto> {

    @Override
    public String getNamespace() {
        return UserActionDao.class.getName();
    }

    @Override
    public UserActionDbto selectByUserId(int userId) {
        return selectOnlyOneByMap(MapParams.buildUserId(userId));
    }

    @Override
    public int updateByUserId(int userId, UserActionDbto userActionDbto) {
        UserActionDbto user = selectByUserId(userId);
        // A missing user yields 0 without issuing an update, matching an update that changed no
        // rows.
        if (user == null) {
            return 0;
        }
        return updateById(user.getId(), userActionDbto);
    }


    @Override
    public int updateAttrNullByUserId(int userId, String... attrNames) {
        UserActionDbto user = selectByUserId(userId);
        if (user == null) {
            return 0;
        }
        return updateAttrNullById(user.getId(), attrNames);
    }

    @Override
    public UserActionDbto createEmptyInstance() {
        return new UserActionDbto();
    }

    @Override
    public List<UserActionDbto> selectByTeamMemberTodo() {
        return getSqlSession().selectList("selectByTeamMemberTodo");
    }

    @Override
    public void updateByUserIds(Set<Integer> userIds, UserActionDbto attrAction) {
        // Combines an IN filter on f_user_id with attrAction's properties as parameters; the
        // affected count is discarded.
        getSqlSession().update("updateByUserIds", MapParams.build().addInField("f_user_id", userIds).paramsFromBean(attrAction));
    }
}
