/*
 * Data access for roles and their links to staff, run as named statements on the inherited SQL
 * session. selectRoleByStaff lists the roles linked to a staff id. insertStaffRelation removes
 * repeated role ids, then checks and inserts each one in turn. deleteByStaffId removes the staff
 * member's role links.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.AccessRoleDao;
import com.braletor.trace.model.dbto.AccessRoleDbto;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang.ArrayUtils;
import org.apache.ibatis.session.SqlSession;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class AccessRoleDaoImpl extends SiteDefaultBaseDaoImpl<AccessRoleDbto>
		implements AccessRoleDao {
 

	@Override
	public String getNamespace() {
		return AccessRoleDao.class.getName();
	}

	private final String SELECT_ROLE_BY_STAFF = createStatement("selectRoleByStaff");
	private final String INSERT_STAFF_RELATION = createStatement("insertStaffRelation");
	private final String DELETE_STAFF_ROLE = createStatement("deleteStaffRole");
	
	@Override
	public List<AccessRoleDbto> selectRoleByStaff(int staffId) {
		return super.getSqlSession().selectList(SELECT_ROLE_BY_STAFF, staffId);
	}

	@Transactional
	@Override
	public int insertStaffRelation(int staffId, int[] roleIds, int optId) {
		// One session is fetched once and reused for every insert in the loop.
		SqlSession session = super.getSqlSession();
		// Duplicates are removed before any check: [2, 2, 7] leads to checks and inserts for 2 and
		// 7 only.
		List<Integer> roleIdList = Arrays.asList(ArrayUtils.toObject(roleIds)).stream()
				.distinct().collect(Collectors.toList());
		int success = 0;
		for (int roleId : roleIdList) {
			// The existence check runs inside the loop, so when a later id fails, links for
			// earlier ids were already inserted in this call. Whether they are kept then depends
			// on the @Transactional setup.
			AssertUtil.assertGetHaveData(this.selectById(roleId) != null, "不存在角色id:%s",
					roleId);
			success += session.insert(
					INSERT_STAFF_RELATION,
					MapParams.build("staffId", staffId).param("roleId", roleId)
							.param("optId", optId));
		}
		// Sum of the reported row counts; 0 for an empty array.
		return success;
	}

	@Override
	public int deleteByStaffId(int staffId) {
		return super.getSqlSession().delete(DELETE_STAFF_ROLE, staffId);
	}

}
