/*
 * Declares permission data access: inherited generic CRUD by Integer id, permissions linked to a
 * staff member or a role, and writing or deleting staff and role links.
 */
package com.brirara.study.dao;

import com.braletor.trace.model.dbto.AccessPermissionDbto;

import java.util.List;

public interface AccessPermissionDao extends 
	DefaultBaseDao<Integer, AccessPermissionDbto>{

	List<AccessPermissionDbto> selectPermissionByStaff(int staffId);

	List<AccessPermissionDbto> selectPermissionByRole(int roleId);

	int insertStaffRelation(int staffId, int[] permissionIds, int operatorId);

	int insertRoleRelation(int roleId, int[] permissionIds, int operatorId);

	int deleteByStaffId(int staffId);

}
