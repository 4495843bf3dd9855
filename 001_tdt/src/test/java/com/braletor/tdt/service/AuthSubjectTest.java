/*
 * Exercises the auth subject against a staff account built fresh for every test inside a
 * rolled-back transaction: a user with a phone, a staff row with the salted secret, a role sales
 * granting goods.read, and a direct grant of goods.sell. Sign-in is checked through login and the
 * token store. The current user, staff, rights and roles come from the user feature held on the
 * thread, which tests set themselves and the @After step clears. expect asserts that a call ends
 * in a CustomException with one given status.
 */
package com.braletor.tdt.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.braletor.framework.auth.bean.UserFeature;
import com.braletor.framework.auth.token.SimpleMutliSiteUserToken;
import com.braletor.framework.auth.util.UserFeatureThreadHold;
import com.braletor.framework.core.exception.standard.CustomException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.core.status.StatusCode;
import com.braletor.tdt.TdtConfiguration;
import com.braletor.tdt.dao.site.AccessPermissionDao;
import com.braletor.tdt.dao.site.AccessRoleDao;
import com.braletor.tdt.dao.site.AccessStaffDao;
import com.braletor.tdt.dao.site.UserAllDao;
import com.braletor.trace.model.dbto.AccessPermissionDbto;
import com.braletor.trace.model.dbto.AccessRoleDbto;
import com.braletor.trace.model.dbto.AccessStaffDbto;
import com.braletor.trace.model.dbto.UserAllDbto;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * Staff sign-in, and the current user and staff with their rights.
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@Transactional
public class AuthSubjectTest {

	@Autowired
	private AuthSubject authSubject;
	@Autowired
	private SimpleMutliSiteUserToken userToken;
	@Autowired
	private UserFeatureThreadHold userFeatureThreadHold;
	@Autowired
	private AccessStaffDao accessStaffDao;
	@Autowired
	private AccessRoleDao accessRoleDao;
	@Autowired
	private AccessPermissionDao accessPermissionDao;
	@Autowired
	private UserAllDao userAllDao;

	/**
	 * Filled by storeStaff before each test; userId is the generated id of the inserted user.
	 */
	private int userId;
	private AccessStaffDbto staff;
	/**
	 * Passed to login as is; only its salted form from saltMd5Secret is stored on the staff row.
	 */
	private final String secret = "5f933566e6a228758725650790720349";

	@Before
	public void storeStaff() {
		UserAllDbto user = new UserAllDbto();
		user.setPhone("13800000009");
		userAllDao.insert(user);
		userId = user.getId();
		staff = new AccessStaffDbto();
		staff.setUserId(userId);
		staff.setAccount("clerk9");
		staff.setMd5Secret(authSubject.saltMd5Secret(secret));
		staff.setUseStatus(true);
		staff.setDelete(false);
		// useStatus true, delete false and no expiry make the account usable; later tests flip
		// these one at a time to see each refusal.
		accessStaffDao.insert(staff);
		AccessRoleDbto role = new AccessRoleDbto();
		role.setKey("sales");
		accessRoleDao.insert(role);
		accessRoleDao.insertStaffRelation(staff.getId(), new int[]{role.getId()}, 0);
		// Rights come by two paths, goods.read through the role and goods.sell granted to the
		// staff directly, so the rights test sees both.
		accessPermissionDao.insertRoleRelation(role.getId(), new int[]{permission("goods.read")}, 0);
		accessPermissionDao.insertStaffRelation(staff.getId(), new int[]{permission("goods.sell")}, 0);
	}

	@After
	public void signOut() {
		// Clears the thread's user so a test that expects no sign-in, such as the refusal test,
		// does not see one left over.
		userFeatureThreadHold.set(null);
	}

	@Test
	public void loginIssuesATokenForTheStaffUser() {
		AtomicInteger handed = new AtomicInteger();
		// The callback receives the signed-in user's feature, and the returned token must resolve
		// to the same user through the token store.
		String token = authSubject.login("clerk9", secret, uf -> handed.set(uf.getUserId()));
		assertEquals(userId, handed.get());
		assertEquals(userId, userToken.getUserFeature(token).getUserId());
		authSubject.validateSimpleSecret(secret);
	}

	@Test
	public void loginRefusesWrongOrIllFormedCredentials() {
		// A wrong secret fails as a mismatch, while an account with a hyphen or an upper-cased
		// secret fails as ill-formed with illParam; the upper-cased case shows the format check is
		// case-sensitive.
		expect(Status.BadReq.noAccountMatchPasswd, () -> authSubject.login("clerk9", authSubject.saltMd5Passwd("nope")));
		expect(Status.BadReq.illParam, () -> authSubject.login("clerk-9", secret));
		expect(Status.BadReq.illParam, () -> authSubject.login("clerk9", secret.toUpperCase()));
		expect(Status.BadReq.illSimplePasswd, () -> authSubject.validateSimpleSecret(authSubject.saltMd5Passwd("123456")));
		// A deleted staff row is refused with the same mismatch status as a wrong secret.
		staff.setDelete(true);
		accessStaffDao.updateById(staff.getId(), staff);
		expect(Status.BadReq.noAccountMatchPasswd, () -> authSubject.login("clerk9", secret));
	}

	@Test
	public void rightsComeFromTheStaffRolesAndDirectPermissions() {
		userFeatureThreadHold.set(new UserFeature(userId));
		assertEquals("13800000009", authSubject.currUser().getPhone());
		assertEquals(staff.getId(), authSubject.currStaff().getId());
		assertTrue(authSubject.isAuth() && authSubject.isStaff() && authSubject.isUsefulStaff());
		assertTrue(authSubject.isPermitted("goods.read") && authSubject.isPermitted("goods.sell"));
		List<String> readWrite = Arrays.asList("goods.read", "goods.write");
		// goods.read is granted and goods.write is not, so any-of passes and all-of fails; roles
		// get the same split with sales and boss.
		assertTrue(authSubject.isPermittedAny(readWrite) && !authSubject.isPermittedAll(readWrite));
		expect(Status.Permission.noAccess, () -> authSubject.checkPermission("goods.write"));
		List<String> roles = Arrays.asList("sales", "boss");
		assertTrue(authSubject.hasRole("sales") && authSubject.hasAnyRole(roles) && !authSubject.hasAllRole(roles));
		expect(Status.Permission.noAccess, () -> authSubject.checkRole("boss"));
	}

	@Test
	public void refusesNoUserAndForbiddenOrExpiredStaff() {
		// With no user on the thread, checkAuth and currUser refuse with different statuses:
		// noUser and noLogin.
		assertFalse(authSubject.isAuth());
		expect(Status.Permission.noUser, authSubject::checkAuth);
		expect(Status.Permission.noLogin, authSubject::currUser);
		userFeatureThreadHold.set(new UserFeature(userId));
		staff.setUseStatus(false);
		accessStaffDao.updateById(staff.getId(), staff);
		assertFalse(authSubject.isUsefulStaff());
		staff.setUseStatus(true);
		// An expiry one minute in the past counts as expired even with useStatus back to true.
		staff.setExpireDate(new Date(System.currentTimeMillis() - 60000));
		accessStaffDao.updateById(staff.getId(), staff);
		assertFalse(authSubject.isUsefulStaff());
		expect(Status.Permission.forbid, authSubject::checkUsefulStaff);
	}

	/**
	 * fail throws an AssertionError, not a CustomException, so a call that returns normally fails
	 * the test; other exception types pass through.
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
	 * Returns the id that insert fills in on the record.
	 */
	private int permission(String key) {
		AccessPermissionDbto permission = new AccessPermissionDbto();
		permission.setKey(key);
		accessPermissionDao.insert(permission);
		return permission.getId();
	}
}
