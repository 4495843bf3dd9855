/*
 * Checks the fans records, their lookups and the fans reports over three records made before each
 * test: fans 97101 and 97102 of idol 97001 and fan 97103 of idol 97002, the first given referer
 * values 5 and 97002. Reports and time queries use a window of an hour either side of the test
 * instance's creation, which holds the new rows. The keyword test goes through the thread-held
 * keyword filter and resets it afterwards.
 */
package com.braletor.tdt.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.braletor.framework.util.params.ThreadKeywordLikeFilter;
import com.braletor.tdt.TdtConfiguration;
import com.braletor.tdt.dao.site.RelationAgentFansDao;
import com.braletor.tdt.dao.site.UserDetailDao;
import com.braletor.tdt.service.FansService;
import com.braletor.trace.model.dbto.UserDetailDbto;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * Fans of idols: the records of fans, the queries by idol and fans, and the fans reports.
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@Transactional
public class FansServiceImplTest {

	@Autowired
	private FansService fansService;

	@Autowired
	private RelationAgentFansDao dao;

	@Autowired
	private UserDetailDao userDetailDao;

	@Autowired
	private ThreadKeywordLikeFilter keywordFilter;

	/**
	 * From an hour before to an hour after the test instance is built, so rows inserted during the
	 * test fall inside.
	 */
	private final Date from = new Date(System.currentTimeMillis() - 3600000), to = new Date(System.currentTimeMillis() + 3600000);

	private int first;

	@Before
	public void storeFans() {
		first = dao.insertFans(97101, 97001);
		dao.insertFans(97102, 97001);
		dao.insertFans(97103, 97002);
		// Setting the referer on the first record succeeds; the call with both values null returns
		// false.
		assertTrue(dao.updateIfPresentRefererById(first, 5, 97002));
		assertFalse(dao.updateIfPresentRefererById(first, null, null));
	}

	@Test
	public void fansAreQueriedByFansAndIdols() {
		// 97999 has no record, so only two come back.
		assertEquals(2, fansService.queryRecordsByFanses(Set.of(97101, 97102, 97999)).size());
		assertEquals(2, dao.selectByIdolId(97001).size());
		assertEquals(first, (int) dao.selectByFansId(97101).getId());
		assertEquals(3, dao.selectByIdolIds(Set.of(97001, 97002)).size());
		assertEquals(2, dao.selectByUserSmart(Set.of(97001), null, from, to).size());
		// Time bounds may be null; here only the upper bound is given.
		assertEquals(first, (int) dao.selectByUserSmart(null, Set.of(97101), null, to).get(0).getId());
	}

	@Test
	public void fansAreSearchedByTheThreadsKeyword() {
		for (int fans = 97101; fans <= 97103; fans++) {
			UserDetailDbto detail = new UserDetailDbto().toInitValue();
			detail.setUserId(fans);
			detail.setNick("粉丝" + fans);
			userDetailDao.insert(detail);
		}
		// The keyword is set for the filter named by listFansAllFilterByUser; the nicks run from
		// 粉丝97101 to 粉丝97103, so this fragment matches only the nick of 97102.
		keywordFilter.setKeyword(RelationAgentFansDao.listFansAllFilterByUser.name(), "丝97102");
		try {
			List<Integer> found = dao.selectByUserSmart(Set.of(97001, 97002), null, null, null).stream().map(fans -> fans.getFansUserId()).toList();
			assertEquals(List.of(97102), found);
		} finally {
			// Resets the keyword of that filter so later queries on this thread are not narrowed
			// by it.
			keywordFilter.setKeyword(RelationAgentFansDao.listFansAllFilterByUser.name());
		}
	}

	@Test
	public void reportsCountFansByIdolChannelAndReferer() {
		// Idol 97001 has two fans against one for 97002, so it heads the top-1 group.
		assertEquals("97001", dao.selectGroupByPnodeTop(1, from, to).get(0).getConvergeKey());
		assertEquals(2, (int) dao.selectConvergeByIdol(97001, from, to).getCount());
		assertNotNull(dao.selectMinRecordByIdol(97001));
		// Only the first record has a referer channel, key 5, hence the count of 1 here and the
		// top channel 5 below.
		assertEquals(1, (int) dao.selectFansRefererChannelTimeOverviewByChannelKey(from, to).getCount());
		assertEquals("5", dao.selectFansRefererChannelTopChannel(3, from, to).get(0).getConvergeKey());
		assertNotNull(dao.selectRecordMiniCreateTimeAndChannelKeyNotNull());
		assertEquals(3, (int) dao.selectUserFansOverviewTime(from, to).getCount());
		assertEquals(1, (int) dao.selectUserFansOverviewTop(3, from, to).get(0).getCount());
	}
}
