/*
 * Declares staff, role and permission management. It covers lookups of staff by id, user id,
 * account, id set or role; listings of roles and permissions; and writes that add a staff member
 * with roles and permissions or reset them. getStaff builds on queryStaffById and rejects a
 * missing staff member and a deleted one with the same no-data BadReqException.
 */
package com.braletor.tdt.service;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.status.Status;
import com.braletor.trace.model.dbto.AccessPermissionDbto;
import com.braletor.trace.model.dbto.AccessRoleDbto;
import com.braletor.trace.model.dbto.AccessStaffDbto;
import com.braletor.trace.model.type.permission.Role;

import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;

/**
 * 员工, 角色, 权限的管理
 */
public interface StaffService {

	Optional<AccessStaffDbto> queryStaffById(int staffId);

	/**
	 * 没有被删除的员工
	 */
	default AccessStaffDbto getStaff(int staffId) {
		// The filter keeps the record only when ifNotDelete is true, so a deleted staff id gives
		// the same error as an unknown id.
		return queryStaffById(staffId).filter(AccessStaffDbto::ifNotDelete)
				.orElseThrow(() -> new BadReqException(Status.BadReq.noData, "没有找到员工staffId:%s", staffId));
	}

	List<AccessStaffDbto> listStaff(Optional<Consumer<AccessStaffDbto>> consumer);

	List<AccessRoleDbto> listRole();

	List<AccessPermissionDbto> listPermission();

	List<AccessRoleDbto> getRoleByStaff(int staffId);

	List<AccessPermissionDbto> getPermissionByStaff(int staffId);

	List<AccessPermissionDbto> getPermissionByRole(int roleId);

	/**
	 * 添加员工及其角色和权限, 返回员工id
	 */
	int addStaff(AccessStaffDbto accessStaffDbto, int[] roleIds, int[] permissionIds);

	/**
	 * 重置员工的角色
	 */
	void resetRoles(int staffId, int[] roleIds);

	/**
	 * 重置员工的直接权限
	 */
	void resetPermissions(int staffId, int[] permissionIds);

	Optional<AccessStaffDbto> queryStaffByUserId(int userId);

	/**
	 * The method returns a list, so more than one staff record may come back for one account.
	 */
	List<AccessStaffDbto> queryStaffByAccount(String account);

	void setStaffDetail(int staffId, AccessStaffDbto accessStaffDbto);

	void setStaffSkillLevel(int staffId, int level);

	List<AccessStaffDbto> queryStaffByIds(Set<Integer> staffIds);

	List<AccessStaffDbto> queryStaffByRole(Role role);

	/**
	 * 给员工加上paasAdmin角色
	 */
	void addPaasAdminRole(int staffId);
}
