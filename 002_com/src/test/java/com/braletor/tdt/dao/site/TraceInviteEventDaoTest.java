/*
 * Checks TraceInviteEventDao against two invite codes of user 1611, for channels 1 and 2, and four
 * invite events across days 1 to 3. Queries take a channel, where 0 covers every channel, and date
 * windows built with the shared day helper. The later part of the test binds the events of invitee
 * client invitee-1 to users. Rows live inside a rolled-back Spring transaction.
 */
package com.braletor.tdt.dao.site;

import static com.braletor.tdt.dao.site.TraceClientActionDaosTest.day;
import static com.braletor.tdt.dao.site.TraceClientActionDaosTest.items;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.braletor.framework.core.exception.ServerException;
import com.braletor.tdt.TdtConfiguration;
import com.braletor.trace.model.dbto.InviteCodeDbto;
import com.braletor.trace.model.dbto.TraceInviteEventDbto;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * TraceInviteEventDao: events through the channels (invite codes) of a user, their overviews and tops, and binding
 * the invitee client's events to a user.
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@Transactional
public class TraceInviteEventDaoTest {

	@Autowired
	private TraceInviteEventDao dao;

	@Autowired
	private InviteCodeDao inviteCodeDao;

	/**
	 * createdThatDay false leaves the create date unset.
	 */
	private TraceInviteEventDbto event(int inviter, String code, String clientId, Integer invitee, int day, boolean createdThatDay) {
		TraceInviteEventDbto event = new TraceInviteEventDbto();
		event.setInviterUserId(inviter);
		event.setInviteCode(code);
		event.setInviteeClientId(clientId);
		event.setInviteeUserId(invitee);
		event.setEventDate(day(day));
		event.setUpdateDate(day(day));
		event.setCreateDate(createdThatDay ? day(day) : null);
		dao.insert(event);
		return event;
	}

	private static List<Integer> ids(List<TraceInviteEventDbto> events) {
		return events.stream().map(TraceInviteEventDbto::getId).collect(Collectors.toList());
	}

	@Test
	public void eventsAnswerChannelOverviewsTopsAndBindInviteesOnlyWhereNone() {
		for (int channel = 1; channel <= 2; channel++) {
			InviteCodeDbto code = new InviteCodeDbto();
			code.setUserId(1611);
			code.setChannelKey(channel);
			code.setCode("invite-" + channel);
			inviteCodeDao.insert(code);
		}
		// e1 and e4 come through invite-1 (channel 1), e2 through invite-2 (channel 2), and e3
		// through invite-9, which belongs to no stored code and has another inviter. e2 and e4
		// have invitee users, while e1 and e3 share client invitee-1 without one.
		TraceInviteEventDbto e1 = event(1611, "invite-1", "invitee-1", null, 1, true);
		TraceInviteEventDbto e2 = event(1611, "invite-2", "invitee-2", 1621, 2, true);
		TraceInviteEventDbto e3 = event(1612, "invite-9", "invitee-1", null, 3, false);
		TraceInviteEventDbto e4 = event(1611, "invite-1", "invitee-3", 1622, 3, true);
		// Channel 0 finds the earliest event of any channel, e1 on day 1; channel 2 finds e2 on
		// day 2.
		assertEquals(day(1), dao.selectMinChannelRecord(1611, 0));
		assertEquals(day(2), dao.selectMinChannelRecord(1611, 2));
		// Channel 1 counts e1 and e4; channel 0 from day 2 on counts e2 and e4.
		assertEquals(Integer.valueOf(2), dao.selectConvergeByChannel(1611, 1, day(1), day(4)).getCount());
		assertEquals(Integer.valueOf(2), dao.selectConvergeByChannel(1611, 0, day(2), day(4)).getCount());
		// Of channel 1's events only e4 has an invitee user, so the earliest such date is day 3.
		assertEquals(Optional.of(day(3)), dao.selectOneChannelUserInviteUserMinDate(1611, 1));
		assertEquals(Integer.valueOf(2), dao.selectOneChannelUserInviteUserOverview(1611, 0, day(1), day(4)).getCount());
		// Inviter 1611 leads with its three events e1, e2 and e4.
		assertEquals("1611:3", items(dao.selectTraceInviteReportOverviewTop(1, day(1), day(4))));
		assertEquals("1621:1,1622:1", items(dao.selectTraceInviteCountReportOverviewTop(5, day(1), day(4))));
		assertEquals(Integer.valueOf(1), dao.selectUserInviteActionOverview(day(1), day(4)).getCount());
		assertEquals(Integer.valueOf(2), dao.selectUserInviteUserOverview(day(1), day(4)).getCount());
		// e1's day 1 is the earliest create date among the events without an invitee user.
		assertEquals(day(1), dao.selectFirstCreateDateFilterNullUserId());

		// e1 is dated before day(2), so only e3 is returned.
		assertEquals(Arrays.asList(e3.getId()), ids(dao.selectNullUserIdRecently(day(2))));
		assertEquals(Arrays.asList(e3.getId()), ids(dao.lastRecordByEvent("invitee-1", TimeUnit.DAYS, 1)));
		assertEquals(e3.getId(), dao.selectLastEventByClientId("invitee-1").getId());
		// Events of inviter 1611 through invite-1 within the window, newest first: e4 on day 3,
		// then e1.
		assertEquals(Arrays.asList(e4.getId(), e1.getId()), ids(dao.selectAllEventList(Collections.singleton(1611), null, null, "invite-1", day(1), day(4), false)));
		// The window ending at day(3) leaves out e3, which is dated exactly day(3), and the empty
		// set does not empty the result.
		assertEquals(Arrays.asList(e1.getId()), ids(dao.selectAllEventList(null, Collections.emptySet(), "invitee-1", null, null, day(3), true)));
		// Events of 1611 as inviter from day(2) on, newest first.
		assertEquals(Arrays.asList(e4.getId(), e2.getId()), ids(dao.selectByPassiveUserId(1611, Optional.of(day(2)), Optional.empty())));
		assertEquals(Arrays.asList(e2.getId()), ids(dao.selectByInitiateUserId(1621, Optional.empty(), Optional.of(day(3)))));

		// Both events of invitee-1 lack an invitee user, and they come oldest first.
		assertEquals(Arrays.asList(e1.getId(), e3.getId()), ids(dao.selectEmptyInviteeUserIdByClientId("invitee-1")));
		assertEquals(1, dao.updateInviteeUserIdById(e1.getId(), 1623));
		// Fills only where the invitee user is still empty, so after e1 got 1623 only e3 takes
		// 1624.
		assertEquals(1, dao.updateIfAbsenseInviteeUserIdByClientId("invitee-1", 1624));
		assertEquals(Integer.valueOf(1623), dao.selectById(e1.getId()).getInviteeUserId());
		assertEquals(Integer.valueOf(1624), dao.selectById(e3.getId()).getInviteeUserId());
		// A null client id throws ServerException.
		try {
			dao.updateIfAbsenseInviteeUserIdByClientId(null, 1624);
			fail();
		} catch (ServerException expected) {
		}
	}
}
