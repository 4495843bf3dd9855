/*
 * Data access for role records: lists the roles of a staff member, links a staff member to role
 * ids, and removes those links.
 */
package com.braletor.tdt.dao.site;

import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.AccessRoleDbto;

import java.util.List;

public interface AccessRoleDao extends DefaultBaseDao<Integer, AccessRoleDbto>
{
	List<AccessRoleDbto> selectRoleByStaff(int staffId);
	
	int insertStaffRelation(int staffId, int[] roleIds, int optId);

	int deleteByStaffId(int staffId);
}
