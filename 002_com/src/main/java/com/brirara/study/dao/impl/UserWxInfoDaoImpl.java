/*
 * Binds user_wx_info access to the site base implementation. Its only own logic returns the
 * UserWxInfoDao interface name as the mapper namespace.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.UserWxInfoDao;
import com.braletor.trace.model.dbto.UserWxInfoDbto;

import org.springframework.stereotype.Component;

/**
 * 针对表【user_wx_info】的数据库操作Service实现
 */
@Component
public class UserWxInfoDaoImpl extends SiteDefaultBaseDaoImpl<UserWxInfoDbto> implements UserWxInfoDao {

    @Override
    public String getNamespace() {
        return UserWxInfoDao.class.getName();
    }
}
