/*
 * Data access for permission records: reads the permissions of a staff member or a role, links a
 * staff member or role to a set of permission ids, and removes a staff member's links.
 */
package com.braletor.tdt.dao.site;

import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.AccessPermissionDbto;

import java.util.List;

public interface AccessPermissionDao extends DefaultBaseDao<Integer, AccessPermissionDbto>
{
	
	List<AccessPermissionDbto> selectPermissionByStaff(int staffId);
	
	List<AccessPermissionDbto> selectPermissionByRole(int roleId);
	
	int insertStaffRelation(int staffId, int[] permissionIds, int optId);
	
	int insertRoleRelation(int roleId, int[] permissionIds, int optId);

	int deleteByStaffId(int staffId);

	
}
