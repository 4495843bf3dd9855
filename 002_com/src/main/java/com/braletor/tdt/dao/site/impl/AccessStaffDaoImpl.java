/*
 * Staff data access built on the user-aware site base DAO. It adds one query that lists staff for
 * a string key through the statement built from "selectStaffByRole".
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.site.AccessStaffDao;
import com.braletor.trace.model.dbto.AccessStaffDbto;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class AccessStaffDaoImpl extends UserableSiteDefaultBaseDaoImpl<AccessStaffDbto> implements AccessStaffDao {

	@Override
	public String getNamespace() {
		return AccessStaffDao.class.getName();
	}

	private final String SELECT_STAFF_BY_ROLE = createStatement("selectStaffByRole");

	@Override
	public List<AccessStaffDbto> selectStaffByRole(String key) {
		// The key is passed as the statement's only parameter.
		return super.getSqlSession().selectList(SELECT_STAFF_BY_ROLE, key);
	}

}
