/*
 * Binds the TraceClientKeyActionDao interface name as namespace for client key action rows and
 * adds one update that attaches a user id to a client's rows through a named statement.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.TraceClientKeyActionDao;
import com.braletor.trace.model.dbto.TraceClientKeyActionDbto;

import org.springframework.stereotype.Component;

/**
 * 用户客户端关键行为数据访问对象实现类
 *
 */
@Component
public class TraceClientKeyActionDaoImpl extends SiteDefaultBaseDaoImpl<TraceClientKeyActionDbto> implements TraceClientKeyActionDao {

    private final String updateIfAbsenseExecuteUserIdByClientId = createStatement("updateIfAbsenseExecuteUserIdByClientId");

    @Override
    public String getNamespace() {
        return TraceClientKeyActionDao.class.getName();
    }

    @Override
    public int updateIfAbsenseExecuteUserIdByClientId(String clientId, int userId) {
        // Only clientId and executeUserId are set; the mapped statement decides which rows it
        // updates.
        TraceClientKeyActionDbto entity = new TraceClientKeyActionDbto();
        entity.setClientId(clientId);
        entity.setExecuteUserId(userId);
        return super.getSqlSession().update(updateIfAbsenseExecuteUserIdByClientId, entity);
    }
}
