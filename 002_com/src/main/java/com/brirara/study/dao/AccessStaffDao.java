/*
 * Staff data access combining both base DAO contracts, adding a batch lookup by a set of ids and a
 * lookup by role code.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.AccessStaffDbto;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public interface AccessStaffDao extends 
	UserableDefaultBaseDao<Integer, AccessStaffDbto>, 
		DefaultBaseDao<Integer, AccessStaffDbto>{

	default List<AccessStaffDbto> selectStaffByIds(Set<Integer> staffIds){
		AssertUtil.assertMethodRequire(staffIds, "staffIds");
		// An empty set returns a fresh empty list at once, so selectByMap is only reached with at
		// least one id for the f_id IN filter.
		if(staffIds.size() == 0) {
			return new ArrayList<>();
		}
		return selectByMap(MapParams.build().addInField("f_id", staffIds));
	}
	
	List<AccessStaffDbto> selectStaffByRole(String roleCode);

}
