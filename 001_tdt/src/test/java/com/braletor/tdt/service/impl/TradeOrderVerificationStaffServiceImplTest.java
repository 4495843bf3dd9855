/*
 * Walks one order verification staff record through its life, on a user row inserted first so the
 * add has a user to refer to. The same user cannot get a second staff; the record is then read by
 * id, by user and in the list, its use status is switched off and on, and after delete the lookups
 * and a second delete are refused. The class transaction rolls back all rows.
 */
package com.braletor.tdt.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.braletor.framework.core.exception.standard.CustomException;
import com.braletor.framework.core.status.Status;
import com.braletor.tdt.TdtConfiguration;
import com.braletor.tdt.dao.site.UserAllDao;
import com.braletor.tdt.service.TradeOrderVerificationStaffService;
import com.braletor.trace.model.dbto.UserAllDbto;
import com.braletor.trace.model.dbto.VerificationStaffDbto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * The order verification staff: add, get, query, list, switch the use status and delete.
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@Transactional
public class TradeOrderVerificationStaffServiceImplTest {

	@Autowired
	private TradeOrderVerificationStaffService service;

	@Autowired
	private UserAllDao userAllDao;

	/**
	 * The phone matches the user row the test inserts.
	 */
	private static VerificationStaffDbto staff(Integer userId) {
		VerificationStaffDbto staff = new VerificationStaffDbto();
		staff.setUserId(userId);
		staff.setName("核销员");
		staff.setPhone("13800000000");
		return staff;
	}

	/**
	 * Fails when the call returns normally; a CustomException must carry the given BadReq status.
	 */
	private static void refused(Runnable call, Status.BadReq status) {
		try {
			call.run();
			fail();
		} catch (CustomException expected) {
			assertEquals(status, expected.getStatus());
		}
	}

	@Test
	public void staffLivesFromAddToDelete() {
		UserAllDbto user = new UserAllDbto();
		user.setPhone("13800000000");
		userAllDao.insert(user);
		VerificationStaffDbto added = service.addVerification(staff(user.getId()));
		assertEquals("核销员", added.getName());
		// A new staff starts in use and not deleted.
		assertTrue(added.getUseStatus());
		assertFalse(added.getDelete());
		// A second staff for the same user is refused with hitLimit.
		refused(() -> service.addVerification(staff(user.getId())), Status.BadReq.hitLimit);
		// An id 100000 above the inserted user is taken as no user and refused with noData.
		refused(() -> service.addVerification(staff(user.getId() + 100000)), Status.BadReq.noData);
		assertFalse(service.queryVerificationByUserId(user.getId() + 100000).isPresent());

		assertEquals(user.getId(), service.getVerification(added.getId()).getUserId());
		assertEquals(added.getId(), service.queryVerificationByUserId(user.getId()).get().getId());
		assertTrue(service.queryVerificationList().stream().anyMatch(one -> one.getId().equals(added.getId())));

		// The flag is the wanted use status; asking for the status already held is refused with
		// illValue.
		assertFalse(service.disableVerification(added.getId(), false).getUseStatus());
		refused(() -> service.disableVerification(added.getId(), false), Status.BadReq.illValue);
		assertTrue(service.disableVerification(added.getId(), true).getUseStatus());

		service.delVerification(added.getId());
		assertFalse(service.queryVerificationByUserId(user.getId()).isPresent());
		// After delete, get and a second delete are both refused with illParam, not noData.
		refused(() -> service.getVerification(added.getId()), Status.BadReq.illParam);
		refused(() -> service.delVerification(added.getId()), Status.BadReq.illParam);
	}
}
