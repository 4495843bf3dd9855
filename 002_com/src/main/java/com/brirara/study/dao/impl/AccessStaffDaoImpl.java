/*
 * Staff DAO built on the user-aware site base DAO, adding one query that lists staff for a role
 * code through selectStaffByRole in the AccessStaffDao namespace.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.AccessStaffDao;
import com.braletor.trace.model.dbto.AccessStaffDbto;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class AccessStaffDaoImpl extends UserableSiteDefaultBaseDaoImpl<AccessStaffDbto> implements AccessStaffDao {

	private final String SELECT_STAFF_BY_ROLE = createStatement("selectStaffByRole");

	@Override
	public String getNamespace() {
		return AccessStaffDao.class.getName();
	}

	@Override
	public List<AccessStaffDbto> selectStaffByRole(String roleCode) {
		return this.getSqlSession().selectList(SELECT_STAFF_BY_ROLE, roleCode);
	}

}
