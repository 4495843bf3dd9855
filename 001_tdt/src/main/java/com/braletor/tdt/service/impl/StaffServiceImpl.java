/*
 * Manages staff accounts and links them to roles and permissions through three DAOs, with
 * AuthSubject supplying the operator id stored as optId on writes. addStaff, resetRoles,
 * resetPermissions and setStaffDetail are transactional and roll back on RuntimeException, while
 * setStaffSkillLevel and addPaasAdminRole carry no such annotation. Calls tied to one staff member
 * mostly run getStaff(staffId) first as a check before reading or changing rows. Role resets also
 * require that the operator's own roles control every role being added or removed.
 */
package com.braletor.tdt.service.impl;

import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.bean.ArrayUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.site.AccessPermissionDao;
import com.braletor.tdt.dao.site.AccessRoleDao;
import com.braletor.tdt.dao.site.AccessStaffDao;
import com.braletor.tdt.service.AuthSubject;
import com.braletor.tdt.service.StaffService;
import com.braletor.trace.model.dbto.AccessPermissionDbto;
import com.braletor.trace.model.dbto.AccessRoleDbto;
import com.braletor.trace.model.dbto.AccessStaffDbto;
import com.braletor.trace.model.dbto.DbtoEntity;
import com.braletor.trace.model.type.permission.Role;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class StaffServiceImpl implements StaffService {
    @Autowired
    private AccessStaffDao accessStaffDao;
    @Autowired
    private AccessPermissionDao accessPermissionDao;
    @Autowired
    private AccessRoleDao accessRoleDao;
    @Autowired
    private AuthSubject authSubject;

    @Override
    public Optional<AccessStaffDbto> queryStaffById(int staffId) {
        // A null from the DAO becomes an empty Optional.
        AccessStaffDbto staff = accessStaffDao.selectById(staffId);
        return Optional.ofNullable(staff);
    }

    @Override
    public List<AccessStaffDbto> listStaff(Optional<Consumer<AccessStaffDbto>> consumer) {
        // No filter map is passed, and the optional consumer is handed straight to the DAO.
        return accessStaffDao.selectByMap(null, consumer);
    }

    @Override
    public List<AccessRoleDbto> listRole() {
        return accessRoleDao.selectByMap(null);
    }

    @Override
    public List<AccessPermissionDbto> listPermission() {
        return accessPermissionDao.selectByMap(null);
    }

    @Override
    public List<AccessRoleDbto> getRoleByStaff(int staffId) {
        // getStaff runs only as a check, and its result is unused.
        this.getStaff(staffId);
        return accessRoleDao.selectRoleByStaff(staffId);
    }

    @Override
    public List<AccessPermissionDbto> getPermissionByStaff(int staffId) {
        this.getStaff(staffId);
        return accessPermissionDao.selectPermissionByStaff(staffId);
    }

    @Override
    public List<AccessPermissionDbto> getPermissionByRole(int roleId) {
        AccessRoleDbto role = accessRoleDao.selectById(roleId);
        // A missing role fails here before any permission lookup.
        AssertUtil.assertGetHaveData((role != null), "没有找到角色roleId:%s", roleId);
        return accessPermissionDao.selectPermissionByRole(roleId);
    }

    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public int addStaff(AccessStaffDbto accessStaffDbto, int[] roleIds, int[] permissionIds) {
        // The operator id is written to the staff row and to every relation row inserted below.
        // The new staff starts as not deleted.
        Integer optId = authSubject.currStaff().getId();
        accessStaffDbto.setOptId(optId);
        accessStaffDbto.setDelete(false);
        //校验account 必须是ascii字符的子集
        AssertUtil.assertNoBadReq(StringUtils.isAsciiPrintable(accessStaffDbto.getAccount()), Status.BadReq.unsupportParam,
                "员工账号account:[%s]不符合asci编码", accessStaffDbto.getAccount());
        //校验userId是不是唯一
        Optional<AccessStaffDbto> staffOptional = this.queryStaffByUserId(accessStaffDbto.getUserId());
        // isAsciiPrintable returns false for null, so a null account also fails the check above.
        // The userId check counts any staff row the DAO returns, with no delete filter.
        AssertUtil.assertNoBadReq(!staffOptional.isPresent(), Status.BadReq.conflictData,
                "用户id:[%s]已存在员工账号", accessStaffDbto.getUserId());
        //校验account
        List<AccessStaffDbto> staffs = this.queryStaffByAccount(accessStaffDbto.getAccount())
                .stream()
                .filter(AccessStaffDbto::ifNotDelete)
                .collect(Collectors.toList());
        // Only non-deleted rows count. For example, if two deleted rows share the account, the
        // filtered list is empty and the account can be reused.
        AssertUtil.assertNoBadReq(staffs.size() == 0, Status.BadReq.illParam, "员工账号:[%s]已存在",
                accessStaffDbto.getAccount());
        //添加员工账号信息
        accessStaffDao.insert(accessStaffDbto);
        // Relies on the insert having filled the generated id into the DTO, since the relation
        // inserts need it.
        int staffId = accessStaffDbto.getId();
        //添加员工的角色
        if (roleIds != null) {
            // A null array skips that relation insert, while an empty array is still passed to the
            // DAO.
            accessRoleDao.insertStaffRelation(staffId, roleIds, optId);
        }
        //添加员工的权限
        if (permissionIds != null) {
            accessPermissionDao.insertStaffRelation(staffId, permissionIds, optId);
        }
        return staffId;
    }

    /**
     * 重置员工的角色信息
     */
    @Transactional(rollbackFor = RuntimeException.class)
    @Override
    public void resetRoles(int staffId, int[] roleIds) {
        AssertUtil.assertMethodRequire(roleIds, "roleIds");
        //校验员工有不有被删除
        this.getStaff(staffId);
        Integer optId = authSubject.currStaff().getId();
        //校验角色是操作以内
        List<AccessRoleDbto> oldRoles = accessRoleDao.selectRoleByStaff(staffId);
        // 1. 取出不能超出范围的角色key
        Collection<Integer> diffRoleIds = CollectionUtils.disjunction(ArrayUtil.toSetFromInt(roleIds,()->{
            return new HashSet<>();
        }), ArrayUtil.mapList(oldRoles, DbtoEntity::getId));
        // These are the operator's own roles, which are checked against the keys of the changed
        // roles.
        List<AccessRoleDbto> currRoles = accessRoleDao.selectRoleByStaff(optId);
        List<AccessRoleDbto> allRoles = accessRoleDao.selectByMap(null);
        List<String> diffRoles = ArrayUtil.findFields(diffRoleIds, allRoles, DbtoEntity::getId,
                AccessRoleDbto::getKey);
        // 2. 超出范围校验
        Role.checkControllsByString(currRoles.stream().map(AccessRoleDbto::getKey)
                .collect(Collectors.toList()), diffRoles);
        // The whole set is replaced by deleting and then inserting, and the transaction rolls back
        // the delete if the insert throws a RuntimeException.
        accessRoleDao.deleteByStaffId(staffId);
        accessRoleDao.insertStaffRelation(staffId, roleIds, optId);
    }

    @Transactional(rollbackFor = RuntimeException.class)
    @Override
    public void resetPermissions(int staffId, int[] permissionIds) {
        //校验员工有不有被删除
        this.getStaff(staffId);
        // The whole set is replaced without the scope check that roles go through.
        accessPermissionDao.deleteByStaffId(staffId);
        Integer optId = authSubject.currStaff().getId();
        accessPermissionDao.insertStaffRelation(staffId, permissionIds, optId);
    }

    @Override
    public Optional<AccessStaffDbto> queryStaffByUserId(int userId) {
        return Optional.ofNullable(accessStaffDao.selectByUserId(userId));
    }

    @Override
    public List<AccessStaffDbto> queryStaffByAccount(String account) {
        return accessStaffDao.selectByMap(MapParams.build("account", account));
    }

    /**
     * 修改员工信息
     *
     * @param accessStaffDbto accessStaffDbto内部的account会被置为null,不可以更换account
     */
    @Transactional(rollbackFor = RuntimeException.class)
    @Override
    public void setStaffDetail(int staffId, AccessStaffDbto accessStaffDbto) {
        //校验员工有不有被删除
        this.getStaff(staffId);
        // The caller's object is changed in place, and the account is cleared only after the
        // existence check.
        accessStaffDbto.setAccount(null);
        int success = accessStaffDao.updateById(staffId, accessStaffDbto);
        // Any positive count is accepted here, while the skill-level update below requires exactly
        // one row.
        AssertUtil.assertStoreSuccess((success > 0), "修改员工%s的信息[%s]失败", staffId, accessStaffDbto);
    }

    @Override
    public void setStaffSkillLevel(int staffId, int level) {
        this.getStaff(staffId);
        // A fresh DTO carries only skillLevel into updateById.
        AccessStaffDbto staffUpdate = new AccessStaffDbto();
        staffUpdate.setSkillLevel(level);
        int success = accessStaffDao.updateById(staffId, staffUpdate);
        AssertUtil.assertStoreSuccess(success == 1, "修改员工%s的知识级别[%s]失败", staffId, level);
    }

    @Override
    public List<AccessStaffDbto> queryStaffByIds(Set<Integer> staffIds) {
        return accessStaffDao.selectStaffByIds(staffIds);
    }

    @Override
    public List<AccessStaffDbto> queryStaffByRole(Role role) {
        // The DAO is queried by the role's name.
        return accessStaffDao.selectStaffByRole(role.getName());
    }

    @Override
    public void addPaasAdminRole(int staffId) {
        //判断是否已经有paasAdmin角色了
        List<AccessRoleDbto> roles = this.getRoleByStaff(staffId);
        // A non-empty filtered list means the staff already holds paasAdmin, which is rejected
        // with conflict.
        roles = roles.stream()
                .filter(role -> "paasAdmin".equals(role.getKey()))
                .collect(Collectors.toList());
        AssertUtil.assertNoBadReq(roles.isEmpty(), Status.BadReq.conflict, "员工id:[%s]已存在" +
                "paasAdmin角色", staffId);
        //查询paasAdmin角色id
        List<AccessRoleDbto> allRoles = accessRoleDao.selectAll();
        // The first role whose key is paasAdmin is used. If none exists, the call fails with
        // dataDeleted.
        Optional<AccessRoleDbto> roleOptional = allRoles.stream()
                .filter(role -> "paasAdmin".equals(role.getKey()))
                .findFirst();
        AssertUtil.assertNoBadReq(roleOptional.isPresent(), Status.BadReq.dataDeleted,
                "角色列表中的paasAdmin角色不存在了");
        //添加角色关系
        Integer optId = authSubject.currStaff().getId();
        // Only the single paasAdmin role id is inserted, and it is recorded under the operator id.
        accessRoleDao.insertStaffRelation(staffId,new int[]{roleOptional.get().getId()},optId);
    }
}
