/*
 * Data access for staff records, joining the user-keyed and default base DAOs and adding lookups
 * by role code, by a set of ids and by user id.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.AccessStaffDbto;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public interface AccessStaffDao extends UserableDefaultBaseDao<Integer, AccessStaffDbto>,DefaultBaseDao<Integer, AccessStaffDbto>
{
	List<AccessStaffDbto> selectStaffByRole(String roleCode);
	
	default List<AccessStaffDbto> selectStaffByIds(Set<Integer> staffIds)
	{
		AssertUtil.assertMethodRequire(staffIds, "staffIds");
		// An empty id set returns a new empty list without querying the store.
		if(staffIds.size() == 0)
		{
			return new ArrayList<>();
		}
		return selectByMap(MapParams.build().addInField("f_id", staffIds));
	}

	default AccessStaffDbto selectByUserId(int userId)
	{
		
		// Matches only the user's record that is not marked deleted and has useStatus true.
		return selectOnlyOneByMap(MapParams.build("userId", userId).param("delete", false).param("useStatus", true));
	}
}
