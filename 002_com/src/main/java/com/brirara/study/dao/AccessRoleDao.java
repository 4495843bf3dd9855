/*
 * Declares role data access: inherited generic CRUD, roles linked to a staff member, and writing
 * or deleting those staff links.
 */
package com.brirara.study.dao;

import com.braletor.trace.model.dbto.AccessRoleDbto;

import java.util.List;

public interface AccessRoleDao extends 
	DefaultBaseDao<Integer, AccessRoleDbto>{

	List<AccessRoleDbto> selectRoleByStaff(int staffId);

	int insertStaffRelation(int staffId, int[] roleIds, int operatorId);

	int deleteByStaffId(int staffId);
	
}
