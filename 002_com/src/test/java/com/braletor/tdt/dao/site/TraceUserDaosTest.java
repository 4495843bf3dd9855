/*
 * Checks six tracing DAOs, each on its own rows inside a rolled-back Spring transaction: client
 * records, push tokens, relation actions between an initiating and a passive user, hot scores with
 * an expiry, their history, and complex scores per scheme. Most assertions pick one expected row
 * out of a few inserted rows that differ in a single date, count or type. The day and items
 * helpers come from TraceClientActionDaosTest.
 */
package com.braletor.tdt.dao.site;

import static com.braletor.tdt.dao.site.TraceClientActionDaosTest.day;
import static com.braletor.tdt.dao.site.TraceClientActionDaosTest.items;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.braletor.framework.core.exception.BadDataException;
import com.braletor.framework.core.exception.ServerException;
import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.tdt.TdtConfiguration;
import com.braletor.trace.model.dbto.TraceUserClientRecordDbto;
import com.braletor.trace.model.dbto.TraceUserMappPushTokenDbto;
import com.braletor.trace.model.dbto.TraceUserRelationActionDbto;
import com.braletor.trace.model.dbto.TraceUserRelationHotScoreDbto;
import com.braletor.trace.model.dbto.TraceUserRelationHotScoreHistoryDbto;
import com.braletor.trace.model.dbto.TraceUserRelationInitiateComplexScoreDbto;
import com.braletor.trace.model.type.ActionBehaviourType;
import com.braletor.trace.model.type.ActionTargetType;

import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;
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
 * The user tracing DAOs: client records, mini-app push tokens, user relation actions and their scores.
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@Transactional
public class TraceUserDaosTest {

	@Autowired
	private TraceUserClientRecordDao clientRecordDao;
	@Autowired
	private TraceUserMappPushTokenDao pushTokenDao;
	@Autowired
	private TraceUserRelationActionDao relationActionDao;
	@Autowired
	private TraceUserRelationHotScoreDao hotScoreDao;
	@Autowired
	private TraceUserRelationHotScoreHistoryDao hotScoreHistoryDao;
	@Autowired
	private TraceUserRelationInitiateComplexScoreDao complexScoreDao;

	/**
	 * Every record type used here extends AbstractDbtoEntity, so one helper maps any of them to
	 * ids in returned order.
	 */
	private static List<Integer> ids(List<? extends AbstractDbtoEntity> records) {
		return records.stream().map(AbstractDbtoEntity::getId).collect(Collectors.toList());
	}

	@Test
	public void clientRecordsAnswerTheLastOfClientsAfterADate() {
		Integer[] ids = new Integer[3];
		for (int i = 0; i < 3; i++) {
			TraceUserClientRecordDbto record = new TraceUserClientRecordDbto();
			record.setClientId(i < 2 ? "client-r" : "client-s");
			// min(i, 1) dates the records day 1, day 2 and day 2: two for client-r and one for
			// client-s.
			record.setCreateDate(day(1 + Math.min(i, 1)));
			clientRecordDao.insert(record);
			ids[i] = record.getId();
		}
		// The last client-r record from day(1) on is the day-2 one.
		assertEquals(ids[1], clientRecordDao.selectLastRecordByClient("client-r", day(1)).getId());
		// Compared as sets because the order across clients is not asserted.
		assertEquals(new HashSet<>(Arrays.asList(ids[1], ids[2])),
				new HashSet<>(ids(clientRecordDao.selectLastRecordByClients(new HashSet<>(Arrays.asList("client-r", "client-s")), day(2)))));
		// An empty client set yields an empty list, while a null set throws ServerException.
		assertTrue(clientRecordDao.selectLastRecordByClients(Collections.emptySet(), day(1)).isEmpty());
		try {
			clientRecordDao.selectLastRecordByClients(null, day(1));
			fail();
		} catch (ServerException expected) {
		}
	}

	@Test
	public void pushTokensAnswerTheEarliestExpiringWithTimesLeft() {
		// Each pair holds the times left and the expiry day.
		int[][] timesAndExpireDays = {{1, 12}, {2, 11}, {0, 10}, {5, 9}};
		Integer[] ids = new Integer[4];
		for (int i = 0; i < 4; i++) {
			TraceUserMappPushTokenDbto token = new TraceUserMappPushTokenDbto();
			token.setAppid("push-appid");
			token.setOpenid("push-openid");
			token.setHaveTime(timesAndExpireDays[i][0]);
			token.setTokenExpire(day(timesAndExpireDays[i][1]));
			pushTokenDao.insert(token);
			ids[i] = token.getId();
		}
		// At day(10) the day-9 token has expired and the day-10 token has no times left; of the
		// rest, day 11 expires before day 12, so ids[1] wins.
		assertEquals(ids[1], pushTokenDao.selectEarlyEffectOne("push-appid", "push-openid", day(10)).getId());
	}

	private Integer relationAction(int initiate, int passive, int day) {
		TraceUserRelationActionDbto action = new TraceUserRelationActionDbto();
		action.setInitiateUserId(initiate);
		action.setPassiveUserId(passive);
		action.setActionDate(day(day));
		relationActionDao.insert(action);
		return action.getId();
	}

	@Test
	public void relationActionsAnswerByUsersExcludingOthersAndGroupedByPassive() {
		// a1 to a3 come from 1631 and a4 from 1634; 1632 is the passive user of a1, a3 and a4.
		Integer a1 = relationAction(1631, 1632, 1);
		Integer a2 = relationAction(1631, 1633, 2);
		Integer a3 = relationAction(1631, 1632, 3);
		Integer a4 = relationAction(1634, 1632, 2);
		// Newest first: a3 on day 3 before a1 on day 1.
		assertEquals(Arrays.asList(a3, a1), ids(relationActionDao.selectByActionUser(1631, 1632)));
		// Leaving out passive user 1633 drops a2, while an empty Optional excludes nobody.
		assertEquals(Arrays.asList(a3, a1), ids(relationActionDao.selectByInitiateUserExcludePassive(1631, Optional.of(Collections.singleton(1633)))));
		assertEquals(Arrays.asList(a3, a2, a1), ids(relationActionDao.selectByInitiateUserExcludePassive(1631, Optional.empty())));
		// Leaving out initiator 1631 keeps only a4.
		assertEquals(Arrays.asList(a4), ids(relationActionDao.selectByPassiveUserExcludeInitiate(1632, Optional.of(Collections.singleton(1631)))));
		// Grouped by passive user: 1632 has a1 and a3, and 1633 has a2.
		assertEquals("1632:2,1633:1", items(relationActionDao.selectVisiterGroupByInitiate(1631, day(1), day(4))));
	}

	/**
	 * All scores share the same users and target type, so behaviour and expiry are what tell them
	 * apart; mark is the stored score.
	 */
	private TraceUserRelationHotScoreDbto hotScore(ActionBehaviourType behaviour, int mark, int expireYear) {
		TraceUserRelationHotScoreDbto score = new TraceUserRelationHotScoreDbto();
		score.setPassiveUserId(1642);
		score.setInitiateUserId(1641);
		score.setBehaviour(behaviour);
		score.setTargetType(ActionTargetType.user);
		score.setMark(mark);
		score.setExpireDate(new GregorianCalendar(expireYear, 0, 1).getTime());
		hotScoreDao.insert(score);
		return score;
	}

	@Test
	public void hotScoresIncrementWhileValidAndStartAnewOnceExpired() {
		// Expiry is 1 January of the given year, so 2099 stays valid and 2000 has already passed
		// while the test runs.
		TraceUserRelationHotScoreDbto valid = hotScore(ActionBehaviourType.visit, 5, 2099);
		TraceUserRelationHotScoreDbto expired = hotScore(ActionBehaviourType.share, 3, 2000);
		// From here on, the marks are the amounts passed to the updates.
		valid.setMark(2);
		expired.setMark(1);
		// Incrementing touches only an unexpired row and refreshing touches only an expired one;
		// each returns the row count.
		assertEquals(1, hotScoreDao.updateIncrementMark(valid));
		assertEquals(0, hotScoreDao.updateIncrementMark(expired));
		assertEquals(0, hotScoreDao.updateReflashMark(valid));
		assertEquals(1, hotScoreDao.updateReflashMark(expired));
		// The valid row grew from 5 by 2 to 7, while the expired one was reset to 1 rather than
		// raised to 4.
		assertEquals(Integer.valueOf(7), hotScoreDao.selectOne(1642, 1641, ActionBehaviourType.visit, ActionTargetType.user).getMark());
		assertEquals(Integer.valueOf(1), hotScoreDao.selectById(expired.getId()).getMark());
		// A second unexpired visit row for the same users makes the single lookup fail with
		// BadDataException.
		hotScore(ActionBehaviourType.visit, 1, 2099);
		try {
			hotScoreDao.selectOne(1642, 1641, ActionBehaviourType.visit, ActionTargetType.user);
			fail();
		} catch (BadDataException expected) {
		}
	}

	@Test
	public void hotScoreHistoryAnswersTheLastScoreOfTheUsersAndBehaviour() {
		Integer[] ids = new Integer[3];
		for (int i = 0; i < 3; i++) {
			TraceUserRelationHotScoreHistoryDbto history = new TraceUserRelationHotScoreHistoryDbto();
			history.setPassiveUserId(1652);
			history.setInitiateUserId(1651);
			// Two visit rows on days 1 and 2, and a share row on day 3.
			history.setBehaviour(i < 2 ? ActionBehaviourType.visit : ActionBehaviourType.share);
			history.setTargetType(ActionTargetType.goods);
			history.setScoreDate(day(i + 1));
			hotScoreHistoryDao.insert(history);
			ids[i] = history.getId();
		}
		// The later share row is ignored, so the last visit row is the day-2 one.
		assertEquals(ids[1], hotScoreHistoryDao.selectLastOne(1652, 1651, ActionBehaviourType.visit, ActionTargetType.goods).getId());
	}

	@Test
	public void complexScoresAnswerTopLastAndOneOfAScheme() {
		Integer[] ids = new Integer[3];
		// Each triple is the passive user, score and update day; the first two rows use scheme
		// "scheme" and the third uses "other".
		int[][] passiveScoreDay = {{1662, 5, 1}, {1663, 9, 2}, {1664, 99, 3}};
		for (int i = 0; i < 3; i++) {
			TraceUserRelationInitiateComplexScoreDbto score = new TraceUserRelationInitiateComplexScoreDbto();
			score.setInitiateUserId(1661);
			score.setPassiveUserId(passiveScoreDay[i][0]);
			score.setSchemes(i < 2 ? "scheme" : "other");
			score.setScore(passiveScoreDay[i][1]);
			score.setUpdateDate(day(passiveScoreDay[i][2]));
			complexScoreDao.insert(score);
			ids[i] = score.getId();
		}
		// Score 99 belongs to "other", so with limit 1 the top of "scheme" is the row with score
		// 9.
		assertEquals(Arrays.asList(ids[1]), ids(complexScoreDao.selectTopScoreByUser("scheme", 1661, 1)));
		// Newest update first: day 2, then day 1.
		assertEquals(Arrays.asList(ids[1], ids[0]), ids(complexScoreDao.selectLastScoreByUser("scheme", 1661, 5)));
		// The arguments are the passive user, then the initiating user.
		assertEquals(ids[0], complexScoreDao.selectOneBySchemes(1662, 1661, "scheme").getId());
	}
}
