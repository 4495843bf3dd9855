/*
 * Binds the TraceUserMappPushTokenDao interface name as namespace for push token rows, leaving all
 * data access to the inherited SiteDefaultBaseDaoImpl methods.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.TraceUserMappPushTokenDao;
import com.braletor.trace.model.dbto.TraceUserMappPushTokenDbto;

import org.springframework.stereotype.Component;

/**
 * 微信小程序推送标识数据访问对象实现类
 *
 */
@Component
public class TraceUserMappPushTokenDaoImpl extends SiteDefaultBaseDaoImpl<TraceUserMappPushTokenDbto> implements TraceUserMappPushTokenDao {

    @Override
    public String getNamespace() {
        return TraceUserMappPushTokenDao.class.getName();
    }
}
