/*
 * Data access for permission records and their links to staff and roles, run as named statements
 * on the inherited SQL session. Reads list the permissions linked to one staff id or one role id.
 * The two link inserts first check each given permission id with selectById, then drop repeated
 * ids and insert one link row per remaining id, summing the row counts. deleteByStaffId clears a
 * staff member's links with a single statement.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.AccessPermissionDao;
import com.braletor.trace.model.dbto.AccessPermissionDbto;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang.ArrayUtils;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class AccessPermissionDaoImpl extends SiteDefaultBaseDaoImpl<AccessPermissionDbto> implements AccessPermissionDao {

	@Override
	public String getNamespace() {
		return AccessPermissionDao.class.getName();
	}
	
	/**
	 * Statement ids are built by createStatement when the instance is created, so each method
	 * reuses a ready string.
	 */
	private final String SELECT_PERMISSION_BY_STAFF = createStatement("selectPermissionByStaff");
	private final String SELECT_PERMISSION_BY_ROLE = createStatement("selectPermissionByRole");
	private final String INSERT_STAFF_PERMISSION = createStatement("insertStaffPermission");
	private final String INSERT_ROLE_PERMISSION = createStatement("insertRolePermission");
	private final String DELETE_STAFF_PERMISSION = createStatement("deleteStaffPermission");

	@Override
	public List<AccessPermissionDbto> selectPermissionByStaff(int staffId) {
		return super.getSqlSession().selectList(SELECT_PERMISSION_BY_STAFF, staffId);
	}

	@Override
	public List<AccessPermissionDbto> selectPermissionByRole(int roleId) {
		return super.getSqlSession().selectList(SELECT_PERMISSION_BY_ROLE, roleId);
	}

	@Override
	@Transactional
	public int insertStaffRelation(int staffId, int[] permissionIds, int optId) {
		// Holds the sum of the row counts reported by each insert, not the number of ids passed
		// in.
		int success = 0;
		for (int permissionId : permissionIds) {
			// Every id in the raw array is checked before any row is written, so a failing check
			// stops the call with nothing inserted; a repeated id is looked up once per
			// occurrence.
			AssertUtil.assertGetHaveData(this.selectById(permissionId) != null, "不存在权限id:%s", permissionId);
		}
		// Boxing and distinct keep first-seen order and drop repeats: [3, 5, 3] becomes [3, 5],
		// giving two inserts. An empty array gives no inserts and a result of 0.
		List<Integer> permissionIdList = Arrays.asList(ArrayUtils.toObject(permissionIds)).stream().distinct().collect(Collectors.toList());
		for (int i = 0; i < permissionIdList.size(); i++) {
			// Each insert gets its own parameter map with staffId, the current permissionId and
			// optId.
			success +=  super.getSqlSession().insert(INSERT_STAFF_PERMISSION, MapParams.build("staffId", staffId).param("permissionId", permissionIdList.get(i)).param("optId", optId));
		}
		return success;
	}

	@Override
	@Transactional
	public int insertRoleRelation(int roleId, int[] permissionIds, int optId) {
		// Follows the same order as the staff variant: check all ids, remove duplicates, then
		// insert links keyed by roleId and sum their row counts.
		int success = 0;
		for (int permissionId : permissionIds) {
			AssertUtil.assertGetHaveData(this.selectById(permissionId) != null, "不存在权限id:%s", permissionId);
		}
		List<Integer> permissionIdList = Arrays.asList(ArrayUtils.toObject(permissionIds)).stream().distinct().collect(Collectors.toList());
		for (int i = 0; i < permissionIdList.size(); i++) {
			success += super.getSqlSession().insert(INSERT_ROLE_PERMISSION, MapParams.build("roleId", roleId).param("permissionId",  permissionIdList.get(i)).param("optId", optId));
		}
		return success;
	}

	@Override
	public int deleteByStaffId(int staffId) {
		// Returns the row count reported by the delete statement for this staff id.
		return super.getSqlSession().delete(DELETE_STAFF_PERMISSION, staffId);
	}
}
