/*
 * Exercises staff administration as done by an operator staff signed in on the thread. Before each
 * test the roles admin, sales and paasAdmin and two permissions are inserted through the DAOs, and
 * an operator with user id 9101 gets the admin role; the thread then holds a UserFeature of 9101,
 * cleared again after the test. One test walks adding, querying, resetting, changing and promoting
 * a staff; the other checks the refusals. The class transaction rolls back the inserted rows after
 * every test.
 */
package com.braletor.tdt.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.braletor.framework.auth.bean.UserFeature;
import com.braletor.framework.auth.util.UserFeatureThreadHold;
import com.braletor.framework.core.exception.standard.CustomException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.core.status.StatusCode;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.TdtConfiguration;
import com.braletor.tdt.dao.site.AccessPermissionDao;
import com.braletor.tdt.dao.site.AccessRoleDao;
import com.braletor.tdt.dao.site.AccessStaffDao;
import com.braletor.tdt.service.StaffService;
import com.braletor.trace.model.dbto.AccessPermissionDbto;
import com.braletor.trace.model.dbto.AccessRoleDbto;
import com.braletor.trace.model.dbto.AccessStaffDbto;
import com.braletor.trace.model.dbto.DbtoEntity;
import com.braletor.trace.model.type.permission.Role;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * Staff administration by the staff signed in on the thread.
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@Transactional
public class StaffServiceImplTest {

	@Autowired
	private StaffService staffService;
	@Autowired
	private AccessStaffDao accessStaffDao;
	@Autowired
	private AccessRoleDao accessRoleDao;
	@Autowired
	private AccessPermissionDao accessPermissionDao;
	@Autowired
	private UserFeatureThreadHold userFeatureThreadHold;

	/**
	 * Ids of the rows made in signInOperator; JUnit builds a fresh instance per test, so they hold
	 * that test's rows only.
	 */
	private int operatorId, admin, sales, paasAdmin, p1, p2;

	@Before
	public void signInOperator() {
		// The admin and paasAdmin keys come from the Role enum so that service lookups by Role,
		// such as queryStaffByRole(Role.admin), find these rows.
		admin = role(Role.admin.getName());
		sales = role("sales");
		paasAdmin = role(Role.paasAdmin.getName());
		p1 = permission("goods.read");
		p2 = permission("goods.write");
		AccessStaffDbto operator = staff("boss1", 9101);
		accessStaffDao.insert(operator);
		operatorId = operator.getId();
		accessRoleDao.insertStaffRelation(operatorId, new int[]{admin}, operatorId);
		// The held user id 9101 is the operator's, and the test expects new staff to get this
		// operator as their optId.
		userFeatureThreadHold.set(new UserFeature(9101));
	}

	@After
	public void signOut() {
		// Clears the thread so a later test on the same thread does not run as this operator.
		userFeatureThreadHold.set(null);
	}

	@Test
	public void administersStaffRolesAndPermissions() {
		// Sales is given p1 twice; the role's permissions are later expected back as p1 once.
		accessPermissionDao.insertRoleRelation(sales, new int[]{p1, p1}, operatorId);
		// Clerk1 gets sales as a role and p2 as a direct permission.
		int staffId = staffService.addStaff(staff("clerk1", 9102), new int[]{sales}, new int[]{p2});
		assertEquals(operatorId, (int) staffService.queryStaffByUserId(9102).get().getOptId());
		assertEquals(staffId, (int) staffService.queryStaffByAccount("clerk1").get(0).getId());
		assertEquals(Arrays.asList(staffId), ids(staffService.queryStaffByIds(Collections.singleton(staffId))));
		assertEquals(Arrays.asList(operatorId), ids(staffService.queryStaffByRole(Role.admin)));
		assertTrue(ids(staffService.listStaff(Optional.empty())).containsAll(Arrays.asList(staffId, operatorId)));
		assertTrue(ids(staffService.listRole()).contains(sales) && ids(staffService.listPermission()).contains(p2));
		assertEquals(Arrays.asList(sales), ids(staffService.getRoleByStaff(staffId)));
		// Only the direct p2 comes back for the staff, not the p1 that sales carries.
		assertEquals(Arrays.asList(p2), ids(staffService.getPermissionByStaff(staffId)));
		assertEquals(Arrays.asList(p1), ids(staffService.getPermissionByRole(sales)));

		// An empty array clears every role of the staff.
		staffService.resetRoles(staffId, new int[]{});
		staffService.resetPermissions(staffId, new int[]{p1});
		assertEquals(Arrays.asList(), ids(staffService.getRoleByStaff(staffId)));
		assertEquals(Arrays.asList(p1), ids(staffService.getPermissionByStaff(staffId)));

		AccessStaffDbto detail = staff("other", 9102);
		detail.setName("Clerk One");
		// The detail carries account other, yet the account read back stays clerk1 while the name
		// changes.
		staffService.setStaffDetail(staffId, detail);
		staffService.setStaffSkillLevel(staffId, 3);
		AccessStaffDbto changed = staffService.queryStaffById(staffId).get();
		assertEquals(Arrays.asList("Clerk One", "clerk1", 3), Arrays.asList(changed.getName(), changed.getAccount(), changed.getSkillLevel()));

		// The staff has no roles at this point, so after promotion paasAdmin is its only role; a
		// second promotion is a conflict.
		staffService.addPaasAdminRole(staffId);
		assertEquals(Arrays.asList(paasAdmin), ids(staffService.getRoleByStaff(staffId)));
		expect(Status.BadReq.conflict, () -> staffService.addPaasAdminRole(staffId));
	}

	@Test
	public void refusesConflictsUncontrolledRolesAndMissingData() {
		// Null permissions are accepted on add.
		int staffId = staffService.addStaff(staff("clerk2", 9103), new int[]{sales}, null);
		// A second staff on user 9103 is refused with conflictData, while reusing account clerk2
		// is refused with illParam.
		expect(Status.BadReq.conflictData, () -> staffService.addStaff(staff("clerk3", 9103), null, null));
		expect(Status.BadReq.illParam, () -> staffService.addStaff(staff("clerk2", 9104), null, null));
		// admin controls the roles below it only
		expect(Status.Permission.noAccess, () -> staffService.resetRoles(staffId, new int[]{sales, admin}));
		// The refused reset leaves the roles as they were.
		assertEquals(Arrays.asList(sales), ids(staffService.getRoleByStaff(staffId)));
		expect(Status.BadReq.noData, () -> staffService.resetRoles(staffId, new int[]{-1}));
		expect(Status.BadReq.noData, () -> staffService.resetPermissions(staffId, new int[]{-1}));
		expect(Status.BadReq.noData, () -> staffService.getPermissionByRole(-1));
		// Marks the staff deleted straight through the DAO, after which reading its permissions is
		// refused with noData.
		accessStaffDao.updateById(staffId, MapParams.build("delete", true));
		expect(Status.BadReq.noData, () -> staffService.getPermissionByStaff(staffId));
	}

	/**
	 * Takes any StatusCode, so Permission statuses can be checked as well as BadReq ones, and
	 * names the missing status in the failure message.
	 */
	private void expect(StatusCode status, Runnable call) {
		try {
			call.run();
			fail("expected " + status);
		} catch (CustomException e) {
			assertEquals(status, e.getStatus());
		}
	}

	/**
	 * Sorted so lists compare by content whatever order the service returns.
	 */
	private static List<Integer> ids(List<? extends DbtoEntity> entities) {
		return entities.stream().map(DbtoEntity::getId).sorted().collect(Collectors.toList());
	}

	/**
	 * Built in use and not deleted.
	 */
	private static AccessStaffDbto staff(String account, int userId) {
		AccessStaffDbto staff = new AccessStaffDbto();
		staff.setAccount(account);
		staff.setUserId(userId);
		staff.setUseStatus(true);
		staff.setDelete(false);
		return staff;
	}

	/**
	 * The DAO insert fills the generated id into the bean, which is then returned.
	 */
	private int role(String key) {
		AccessRoleDbto role = new AccessRoleDbto();
		role.setKey(key);
		accessRoleDao.insert(role);
		return role.getId();
	}

	private int permission(String key) {
		AccessPermissionDbto permission = new AccessPermissionDbto();
		permission.setKey(key);
		accessPermissionDao.insert(permission);
		return permission.getId();
	}
}
