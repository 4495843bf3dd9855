/*
 * Spring-managed DAO for UserWxInfoDbto rows; the site base class provides every operation.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.UserWxInfoDao;
import com.braletor.trace.model.dbto.UserWxInfoDbto;

import org.springframework.stereotype.Component;

/**
 * UserWxInfo dao.
 */
@Component
public class UserWxInfoDaoImpl extends SiteDefaultBaseDaoImpl<UserWxInfoDbto> implements UserWxInfoDao {

	/**
	 * The namespace is the interface's qualified name.
	 */
	@Override
    public String getNamespace() {
        return UserWxInfoDao.class.getName();
    }
}
