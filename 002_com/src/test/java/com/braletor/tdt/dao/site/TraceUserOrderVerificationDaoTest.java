/*
 * Checks TraceUserOrderVerificationDao against records with a delete flag, stored through
 * insertSuccessThenResult inside a rolled-back Spring transaction. Because the table may hold
 * other rows, ids keeps only the records this test stored and sorts them before comparing. One
 * test covers the lookups by flag, user and id; the other covers the calls that are refused.
 */
package com.braletor.tdt.dao.site;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.braletor.framework.core.exception.BadDataException;
import com.braletor.framework.core.exception.BadReqException;
import com.braletor.tdt.TdtConfiguration;
import com.braletor.trace.model.dbto.TraceUserOrderVerificationDbto;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * TraceUserOrderVerificationDao on the style2 base DAO.
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@Transactional
public class TraceUserOrderVerificationDaoTest {

	@Autowired
	private TraceUserOrderVerificationDao dao;

	private TraceUserOrderVerificationDbto store(int userId, boolean delete) {
		TraceUserOrderVerificationDbto record = new TraceUserOrderVerificationDbto();
		record.setUserId(userId);
		record.setDelete(delete);
		// Returns the stored record, whose id the assertions use.
		return dao.insertSuccessThenResult(record);
	}

	/**
	 * Filters to the given records so that other rows in the table do not affect the assertions,
	 * then sorts the ids.
	 */
	private static List<Integer> ids(List<TraceUserOrderVerificationDbto> records, TraceUserOrderVerificationDbto... among) {
		List<Integer> wanted = Arrays.stream(among).map(TraceUserOrderVerificationDbto::getId).collect(Collectors.toList());
		return records.stream().map(TraceUserOrderVerificationDbto::getId).filter(wanted::contains).sorted().collect(Collectors.toList());
	}

	@Test
	public void queriesSkipDeletedRowsAndFindByUsers() {
		TraceUserOrderVerificationDbto live = store(9301, false);
		TraceUserOrderVerificationDbto gone = store(9302, true);
		TraceUserOrderVerificationDbto other = store(9303, false);
		// Optional.of(false) lists the kept rows, Optional.of(true) the deleted one, and an empty
		// Optional all three.
		assertEquals(Arrays.asList(live.getId(), other.getId()), ids(dao.selectTraceUserOrderVerificationList(Optional.of(false)), live, gone, other));
		assertEquals(Arrays.asList(gone.getId()), ids(dao.selectTraceUserOrderVerificationList(Optional.of(true)), live, gone, other));
		assertEquals(Arrays.asList(live.getId(), gone.getId(), other.getId()), ids(dao.selectTraceUserOrderVerificationList(Optional.empty()), live, gone, other));
		assertEquals(live.getId(), dao.selectVerificationStaffByUserId(9301).get().getId());
		// User 9302 has only a deleted row, so the lookup gives an empty Optional.
		assertFalse(dao.selectVerificationStaffByUserId(9302).isPresent());
		assertEquals(Integer.valueOf(9303), dao.selectVerificationStaffById(other.getId()).getUserId());
		// This lookup also returns the deleted row of 9302, and user 9399, which has no row, adds
		// nothing.
		assertEquals(Arrays.asList(live.getId(), gone.getId()),
				ids(dao.selectVerificationByUserIds(new HashSet<>(Arrays.asList(9301, 9302, 9399))), live, gone, other));
	}

	@Test
	public void refusesDeletedIdsEmptyUserSetsAndTwinRows() {
		TraceUserOrderVerificationDbto gone = store(9401, true);
		store(9402, false);
		store(9402, false);
		// A deleted id and an empty user set are both refused with BadReqException.
		for (Runnable refused : Arrays.<Runnable>asList(() -> dao.selectVerificationStaffById(gone.getId()),
				() -> dao.selectVerificationByUserIds(Collections.emptySet()))) {
			try {
				refused.run();
				fail();
			} catch (BadReqException expected) {
			}
		}
		// User 9402 has two kept rows, so the single lookup throws BadDataException.
		try {
			dao.selectVerificationStaffByUserId(9402);
			fail();
		} catch (BadDataException expected) {
		}
	}
}
