/*
 * Checks TraceClientActionDao and TraceClientKeyActionDao. Actions are recorded per client id,
 * some without a user, and are later bound to users either by date or only where the user is still
 * empty. The day and items helpers are static and package-visible because other tests in this
 * package import them. Each test writes its rows inside a rolled-back Spring transaction.
 */
package com.braletor.tdt.dao.site;

import static org.junit.Assert.assertEquals;

import com.braletor.tdt.TdtConfiguration;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.TraceClientActionDbto;
import com.braletor.trace.model.dbto.TraceClientKeyActionDbto;

import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * TraceClientActionDao and TraceClientKeyActionDao: binding a client's actions to a user, overviews and tops.
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@Transactional
public class TraceClientActionDaosTest {

	@Autowired
	private TraceClientActionDao actionDao;

	@Autowired
	private TraceClientKeyActionDao keyActionDao;

	/**
	 * Month 0 is January, so day(d) is d January 2000 at local midnight.
	 */
	static Date day(int day) {
		return new GregorianCalendar(2000, 0, day).getTime();
	}

	/**
	 * Formats each item as key:count and joins them with commas, in the order the query returns
	 * them.
	 */
	static String items(List<ReportOverviewTopItemDbto> items) {
		return items.stream().map(item -> item.getConvergeKey() + ":" + item.getCount()).collect(Collectors.joining(","));
	}

	private TraceClientActionDbto action(String clientId, Integer userId, String api, int day) {
		TraceClientActionDbto action = new TraceClientActionDbto();
		action.setClientId(clientId);
		action.setExecuteUserId(userId);
		action.setApi(api);
		action.setActionDate(day(day));
		action.setCreateDate(day(day));
		actionDao.insert(action);
		return action;
	}

	@Test
	public void actionsBindToUsersOnlyWhereNoneAndAnswerOverviewsAndTops() {
		TraceClientActionDbto first = action("client-a", null, "/x", 1);
		TraceClientActionDbto second = action("client-a", null, "/x", 2);
		action("client-b", 1601, "/y", 1);
		action("client-b", 1601, "/y", 2);
		// Of the rows without a user, client-a's first action has the earliest create date.
		assertEquals(first.getCreateDate(), actionDao.selectMinCreateDateFilterNullUserId());
		// Only rows without a user that are dated day(2) or later are returned: client-b's rows
		// have a user, and the first action is on day 1.
		assertEquals(Arrays.asList(second.getId()), actionDao.selectNullUserIdRecently(day(2)).stream().map(TraceClientActionDbto::getId).collect(Collectors.toList()));
		assertEquals(Integer.valueOf(4), actionDao.selectApiActionOverview(day(1), day(3)).getCount());
		// Counts the two actions of user 1601, since the client-a actions have no user yet.
		assertEquals(Integer.valueOf(2), actionDao.selectUserActionOverview(day(1), day(3)).getCount());
		assertEquals("/x:2", items(actionDao.selectApiActionOverviewTop(1, day(1), day(3))));

		// Binds the client-a actions from day(2) on, which is only the second one.
		assertEquals(1, actionDao.updateUserIdByClientId("client-a", 1602, day(2)));
		// Fills the user only where it is still empty, so just the first action gets 1603 and the
		// second keeps 1602.
		assertEquals(1, actionDao.updateIfAbsenseExecuteUserIdByClientId("client-a", 1603));
		assertEquals(Integer.valueOf(1603), actionDao.selectById(first.getId()).getExecuteUserId());
		assertEquals(Integer.valueOf(1602), actionDao.selectById(second.getId()).getExecuteUserId());
		assertEquals("1601:2,1602:1", items(actionDao.selectUserActionOverviewTop(2, day(1), day(3))));
		// Items come per user and day: day 1 has 1601 and 1603, day 2 has 1601 and 1602, with one
		// action each.
		assertEquals("1601:1,1603:1,1601:1,1602:1", items(actionDao.selectUserActionReportOverviewTop(5, day(1), day(3))));
		// An unknown client id updates 0 rows rather than throwing.
		assertEquals(0, actionDao.updateUserIdByClientId("client-none", 1602, day(1)));
	}

	@Test
	public void keyActionsBindToUsersOnlyWhereNone() {
		TraceClientKeyActionDbto early = new TraceClientKeyActionDbto();
		early.setClientId("client-key");
		early.setActionDate(day(1));
		keyActionDao.insert(early);
		TraceClientKeyActionDbto late = new TraceClientKeyActionDbto();
		late.setClientId("client-key");
		late.setActionDate(day(3));
		keyActionDao.insert(late);
		// Only the day-3 action is on or after day(2).
		assertEquals(Arrays.asList(late.getId()), keyActionDao.selectNullUserIdRecently(day(2)).stream().map(TraceClientKeyActionDbto::getId).collect(Collectors.toList()));
		assertEquals(1, keyActionDao.updateUserIdById(early.getId(), 1604));
		// early already has 1604 from the update by id, so only late is filled.
		assertEquals(1, keyActionDao.updateIfAbsenseExecuteUserIdByClientId("client-key", 1605));
		assertEquals(Integer.valueOf(1604), keyActionDao.selectById(early.getId()).getExecuteUserId());
		assertEquals(Integer.valueOf(1605), keyActionDao.selectById(late.getId()).getExecuteUserId());
	}
}
