/*
 * Checks InviteCodeDao lookups and the base DAO rules it inherits, inside rolled-back test
 * transactions. Codes are built by unionCodeUtil.encode from user and channel, stored, and then
 * found by user and channel, by code, by user and by a code set; parseUniqueCode turns a code back
 * into its user and channel. The other tests cover updates and deletes by id, and check that
 * duplicate matches and null ids are refused with exceptions.
 */
package com.braletor.tdt.dao.site;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.braletor.framework.core.exception.BadDataException;
import com.braletor.framework.core.exception.standard.CustomException;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.TdtConfiguration;
import com.braletor.trace.model.dbto.InviteCodeDbto;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * InviteCodeDao and the base DAO rules it rests on.
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@Transactional
public class InviteCodeDaoTest {

	@Autowired
	private InviteCodeDao inviteCodeDao;

	/**
	 * The stored code comes from encode(0, userId, channelKey), which is why parseUniqueCode can
	 * later recover the user and the channel from it.
	 */
	private InviteCodeDbto store(int userId, int channelKey) {
		InviteCodeDbto code = new InviteCodeDbto();
		code.setUserId(userId);
		code.setChannelKey(channelKey);
		code.setCode(InviteCodeDao.unionCodeUtil.encode(0, userId, channelKey));
		return inviteCodeDao.insertSuccessThenResult(code, InviteCodeDbto::getId);
	}

	@Test
	public void queriesAnswerByUserChannelAndCodes() {
		InviteCodeDbto first = store(8001, 1);
		InviteCodeDbto second = store(8001, 2);
		store(8002, 1);
		assertEquals(second.getId(), inviteCodeDao.selectByUserIdChannelKey(8001, 2).getId());
		assertEquals(first.getId(), inviteCodeDao.selectByCode(first.getCode()).getId());
		assertEquals(2, inviteCodeDao.selectByUserId(8001).size());
		// "NONE" matches no stored code and is dropped; the ids are sorted because the DAO's order
		// is not asserted.
		List<Integer> ids = inviteCodeDao.selectByCodes(new HashSet<>(Arrays.asList(first.getCode(), second.getCode(), "NONE")))
				.stream().map(InviteCodeDbto::getId).sorted().collect(Collectors.toList());
		assertEquals(Arrays.asList(first.getId(), second.getId()), ids);
		// An empty code set gives an empty list rather than an error.
		assertEquals(0, inviteCodeDao.selectByCodes(new HashSet<>()).size());
		InviteCodeDbto parsed = inviteCodeDao.parseUniqueCode(second.getCode());
		assertArrayEquals(new int[]{8001, 2}, new int[]{parsed.getUserId(), parsed.getChannelKey()});
		// Unlike parseUniqueCode, the try variant reports a malformed code as an empty Optional.
		assertFalse(inviteCodeDao.tryParseUniqueCode("not-a-code").isPresent());
	}

	@Test
	public void updatesAndDeletesChangeOnlyTheRowOfTheirId() {
		InviteCodeDbto code = store(8101, 1);
		InviteCodeDbto change = new InviteCodeDbto();
		change.setChannelKey(5);
		// Only the channel key is set on change; userId stays 8101 afterwards, so the null fields
		// of the object are not written.
		assertEquals(1, inviteCodeDao.updateById(code.getId(), change));
		assertEquals(1, inviteCodeDao.updateById(code.getId(), MapParams.build("code", "CHANGED")));
		InviteCodeDbto updated = inviteCodeDao.selectById(code.getId());
		assertEquals(Integer.valueOf(5), updated.getChannelKey());
		assertEquals("CHANGED", updated.getCode());
		assertEquals(Integer.valueOf(8101), updated.getUserId());
		// This call takes the column name f_code, not the property name used with MapParams above.
		inviteCodeDao.updateAttrNullById(code.getId(), "f_code");
		assertNull(inviteCodeDao.selectById(code.getId()).getCode());
		// An id with no row updates 0 rows and does not throw.
		assertEquals(0, inviteCodeDao.updateById(-1, change));
		assertEquals(1, inviteCodeDao.deleteById(code.getId()));
		assertNull(inviteCodeDao.selectById(code.getId()));
	}

	@Test
	public void baseRulesRefuseAmbiguousOrKeylessCalls() {
		store(8201, 1);
		// A second row with the same user and channel makes the pair ambiguous.
		InviteCodeDbto twin = store(8201, 1);
		try {
			// With two matching rows the single-row lookup throws BadDataException instead of
			// picking one.
			inviteCodeDao.selectByUserIdChannelKey(8201, 1);
			fail();
		} catch (BadDataException expected) {
		}
		// A null id is refused on both update forms and on delete with a CustomException, so no
		// call can reach every row.
		for (Runnable keyless : Arrays.<Runnable>asList(() -> inviteCodeDao.updateById(null, twin),
				() -> inviteCodeDao.updateById(null, MapParams.build("code", "X")), () -> inviteCodeDao.deleteById(null))) {
			try {
				keyless.run();
				fail();
			} catch (CustomException expected) {
			}
		}
	}
}
