/*
 * Checks the income DAOs' statements over rows stored in rolled-back test transactions. Overview
 * and surplus rows are increased in place, including under concurrent callers. Distribute records
 * are looked up by strategy and order. Profit, mock-profit and score details are summed, counted
 * and ranked per user within date ranges. Receipt QR codes are read while deleted ones are
 * skipped. The helpers day and tops build fixed UTC dates and a compact string form of top lists,
 * so the expected values can be written out literally.
 */
package com.braletor.tdt.dao.site;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.tdt.TdtConfiguration;
import com.braletor.trace.model.dbto.*;
import com.braletor.trace.model.type.ProfitStrategyType;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * The income DAOs' own statements: overviews, sums and tops over stored rows.
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@Transactional
public class IncomeDaosTest {

	private static final ProfitStrategyType RETAIL = ProfitStrategyType.retail, TEAM = ProfitStrategyType.team;

	@Autowired
	private IncomeOverviewDao overviewDao;
	@Autowired
	private IncomeSurplusSumDao surplusSumDao;
	@Autowired
	private IncomeOrderDistributeRecordDao distributeDao;
	@Autowired
	private IncomeProfitRecordDetailDao profitDao;
	@Autowired
	private IncomeProfitMockRecordDetailDao mockDao;
	@Autowired
	private IncomeScoreRecordDetailDao scoreDao;
	@Autowired
	private IncomeUserReceptQrcodeDao qrcodeDao;

	/** d days after the start of 1 January 2001, UTC */
	private static Date day(int d) {
		// For example, day(1) is 978307200000 + 86400000 = 978393600000 ms. The long literal keeps
		// d * 86400000 in long arithmetic, which would overflow int from d = 25 on.
		return new Date(978307200000L + d * 86400000L);
	}

	/**
	 * Formats each item as order:key=sum/count and joins them with commas; an empty list becomes
	 * "".
	 */
	private static String tops(List<ReportOverviewTopItemDbto> tops) {
		return tops.stream().map(t -> t.getOrder() + ":" + t.getConvergeKey() + "=" + t.getSum() + "/" + t.getCount()).collect(Collectors.joining(","));
	}

	/**
	 * NOT_SUPPORTED turns off the test transaction, so the inserted row is committed and visible
	 * to the pool threads; this is also why the finally block must delete it by hand.
	 */
	@Test
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	public void overviewIncrementsAtOnceAreAllKept() throws Exception {
		IncomeOverviewDbto overview = new IncomeOverviewDbto().toInitValue(), increment = new IncomeOverviewDbto();
		overview.setUserId(14009);
		overviewDao.insert(overview);
		increment.setRetailProfit(1L);
		try {
			// Four threads run 40 increments of 1 at the same time; a final value of 40 shows that
			// no concurrent increment was lost.
			ExecutorService callers = Executors.newFixedThreadPool(4);
			callers.invokeAll(Collections.nCopies(40, (Callable<Object>) () -> {
				overviewDao.updateIncrementByUser(14009, increment);
				return null;
			}));
			// invokeAll has already waited for every task, so the read below sees all 40 updates.
			callers.shutdown();
			assertEquals(Long.valueOf(40), overviewDao.selectByUserId(14009).getRetailProfit());
		} finally {
			overviewDao.deleteById(overview.getId());
		}
	}

	@Test
	public void overviewAndSurplusAddIncrementsAndFilter() {
		IncomeOverviewDbto overview = new IncomeOverviewDbto().toInitValue();
		overview.setUserId(14001);
		overviewDao.insert(overview);
		IncomeOverviewDbto increment = new IncomeOverviewDbto();
		increment.setRetailProfit(5L);
		// Two increments of 5 give 10. teamProfit stays at the 0 set by toInitValue, because the
		// increment leaves that field null.
		overviewDao.updateIncrementByUser(14001, increment);
		overviewDao.updateIncrementByUser(14001, increment);
		assertEquals(Arrays.asList(10L, 0L), Arrays.asList(overviewDao.selectByUserId(14001).getRetailProfit(), overviewDao.selectByUserId(14001).getTeamProfit()));
		IncomeOverviewDbto empty = new IncomeOverviewDbto();
		empty.setUserId(14003);
		overviewDao.insert(empty);
		overviewDao.updateIncrementByUser(14003, increment);
		// On a row never initialised, a null retailProfit plus 5 gives 5, while teamProfit, absent
		// from the increment, stays null.
		assertEquals(Arrays.asList(5L, null), Arrays.asList(overviewDao.selectByUserId(14003).getRetailProfit(), overviewDao.selectByUserId(14003).getTeamProfit()));
		// An id with no overview row raises BadReqException instead of silently updating nothing.
		assertThrows(BadReqException.class, () -> overviewDao.updateIncrementByUser(-14001, increment));

		IncomeSurplusSumDbto poor = new IncomeSurplusSumDbto().toInitValue(), rich = new IncomeSurplusSumDbto();
		poor.setUserId(14001);
		rich.setUserId(14002);
		rich.setSurplusMoney(300L);
		surplusSumDao.insert(poor);
		surplusSumDao.insert(rich);
		IncomeSurplusSumDbto add = new IncomeSurplusSumDbto();
		add.setSurplusMoney(50L);
		// poor starts at 0 from toInitValue, and adding 50 gives 50.
		surplusSumDao.updateIncrementNumberById(poor.getId(), add);
		assertEquals(Long.valueOf(50), surplusSumDao.selectByUserId(14001).getSurplusMoney());
		HashSet<Integer> users = new HashSet<>(Arrays.asList(14001, 14002));
		// Both users have at least 10, and ordering by surplusMoney with false lists 50 (user
		// 14001) before 300 (user 14002).
		assertEquals(Arrays.asList(14001, 14002), surplusSumDao.selectByFilter(users, 10, null, "surplusMoney", false).stream().map(IncomeSurplusSumDbto::getUserId).collect(Collectors.toList()));
		// A range of 100 to 300 keeps only the 300 row, so the upper bound is inclusive.
		assertEquals(1, surplusSumDao.selectByFilter(users, 100, 300, null, true).size());
		assertEquals(2, surplusSumDao.selectByUserIds(users).size());
		assertTrue(surplusSumDao.selectByUserIds(new HashSet<>()).isEmpty());
		// Ordering by userId is refused with BadReqException, while surplusMoney is accepted
		// above.
		assertThrows(BadReqException.class, () -> surplusSumDao.selectByFilter(users, null, null, "userId", true));
	}

	@Test
	public void distributeRecordsByStrategyAndOrders() {
		IncomeOrderDistributeRecordDbto retail = new IncomeOrderDistributeRecordDbto(), team = new IncomeOrderDistributeRecordDbto();
		retail.setOrderId(14101);
		retail.setHaveRetail(true);
		team.setOrderId(14102);
		team.setHaveTeam(true);
		distributeDao.insert(retail);
		distributeDao.insert(team);
		// Only the row flagged haveTeam is found under TEAM, and it is absent under RETAIL.
		assertTrue(distributeDao.selectByStrategy(TEAM).stream().anyMatch(r -> r.getId().equals(team.getId())));
		assertTrue(distributeDao.selectByStrategy(RETAIL).stream().noneMatch(r -> r.getId().equals(team.getId())));
		assertEquals(team.getId(), distributeDao.selectByOrder(14102).getId());
		// The unknown order 14103 is ignored, so two rows come back.
		assertEquals(2, distributeDao.selectByOrderIds(new int[]{14101, 14102, 14103}).size());
		assertEquals(1, distributeDao.selectByOrderIds(Collections.singleton(14101)).size());
		assertEquals(2, distributeDao.selectByIds(new HashSet<>(Arrays.asList(retail.getId(), team.getId()))).size());
		assertTrue(distributeDao.selectByOrderIds(new HashSet<>()).isEmpty());
		// The two order-id overloads treat empty input differently: an empty set gives an empty
		// list, but an empty array throws BadReqException.
		assertThrows(BadReqException.class, () -> distributeDao.selectByOrderIds(new int[0]));
	}

	/**
	 * The order id and the distribute record id are both 14200 + day, so day 1 gives 14201 and
	 * each day doubles as a lookup key below.
	 */
	private void profit(int user, ProfitStrategyType pattern, long money, int day) {
		IncomeProfitRecordDetailDbto record = new IncomeProfitRecordDetailDbto();
		record.setIncomeUserId(user);
		record.setPayUserId(14299);
		record.setOrderId(14200 + day);
		record.setDistributeRecordId(14200 + day);
		record.setIncomePattern(pattern);
		record.setMoney(money);
		record.setCreateDate(day(day));
		profitDao.insert(record);
	}

	@Test
	public void profitRecordsOverviewsTopsAndQueries() {
		profit(14201, RETAIL, 100, 1);
		profit(14201, TEAM, 50, 2);
		profit(14202, RETAIL, 300, 3);
		HashSet<String> both = new HashSet<>(Arrays.asList("retail", "team"));
		ReportTimeOverviewDbto all = profitDao.selectOverview(both, day(1), day(4));
		// Days 1 to 3 fall in day(1)..day(4): 3 rows, sum 100 + 50 + 300 = 450, max 300, min 50.
		assertEquals(Arrays.asList(3, 450L, 300L, 50L), Arrays.asList(all.getCount(), all.getSum(), all.getMax(), all.getMin()));
		// A range with no rows yields a sum of 0 rather than null.
		assertEquals(Long.valueOf(0), profitDao.selectOverview(both, day(20), day(21)).getSum());
		ReportTimeOverviewDbto retail = profitDao.selectOverviewAndIncomePatternEqual("retail", day(1), day(2));
		assertEquals(Arrays.asList(1, 100L), Arrays.asList(retail.getCount(), retail.getSum()));
		assertEquals(day(1), profitDao.selectMinCreateDate(both));
		// Rows are grouped per user, ranked by sum with a zero-based order: 14202 has 300 from 1
		// row, and 14201 has 100 + 50 = 150 from 2 rows.
		assertEquals("0:14202=300/1,1:14201=150/2", tops(profitDao.selectGroupByUserTop(new HashSet<>(Arrays.asList(RETAIL, TEAM)), 2, day(1), day(4))));
		assertEquals("0:14202=300/1", tops(profitDao.selectGroupByUserTop(Collections.singleton(RETAIL), 1, day(1), day(4))));
		// Only 14201 has team income, a single 50.
		assertEquals(Arrays.asList("14201", 50L), profitDao.selectOverviewTopAndIncomePatternEqual("team", 5, day(1), day(4)).stream()
				.flatMap(t -> Arrays.<Object>asList(t.getConvergeKey(), t.getSum()).stream()).collect(Collectors.toList()));
		assertEquals(1, profitDao.selectByIncomeUserId(14201, TEAM).size());
		// User 14201's records within day 1 to day 3 come back newest first, day 2 then day 1.
		assertEquals(Arrays.asList(day(2), day(1)), profitDao.selectByQueryer(null, day(1), day(3), Collections.singleton(14201), null, null)
				.stream().map(IncomeProfitRecordDetailDbto::getCreateDate).collect(Collectors.toList()));
		assertEquals(1, profitDao.selectByOrder(14203).size());
		// Record id 14202 is the day-2 team row.
		assertEquals(1, profitDao.selectByRecordId(14202).size());
	}

	@Test
	public void mockProfitAndScoreTops() {
		// Each row is {user, money and score, day}; the same numbers feed both a mock-profit row
		// and a score row.
		for (int[] row : new int[][]{{14301, 40, 5}, {14302, 70, 6}, {14301, 60, 7}}) {
			IncomeProfitMockRecordDetailDbto mock = new IncomeProfitMockRecordDetailDbto();
			mock.setUserId(row[0]);
			mock.setMoney((long) row[1]);
			mock.setIncomePattern(RETAIL);
			mock.setRecordDate(day(row[2]));
			mock.setCreateDate(day(row[2]));
			mockDao.insert(mock);
			IncomeScoreRecordDetailDbto score = new IncomeScoreRecordDetailDbto();
			score.setUserId(row[0]);
			score.setScore((long) row[1]);
			score.setCreateDate(day(row[2]));
			scoreDao.insert(score);
		}
		// 14301 has 40 + 60 = 100 from 2 rows, and 14302 has 70 from 1 row.
		assertEquals("0:14301=100/2,1:14302=70/1", tops(mockDao.selectGroupByUserTop(Collections.singleton(RETAIL), 5, day(5), day(8))));
		assertEquals("", tops(mockDao.selectGroupByUserTop(Collections.singleton(TEAM), 5, day(5), day(8))));
		// With a limit of 1 only 14302's 70 is listed, and its order comes back null, unlike in
		// selectGroupByUserTop.
		assertEquals("null:14302=70/1", tops(mockDao.selectMockProfitOverviewTop(1, day(6), day(7))));
		ReportTimeOverviewDbto overview = mockDao.selectOverview(day(5), day(7));
		// day(5)..day(7) counts 2 rows with sum 40 + 70 = 110, so the day-7 row of 60 falls
		// outside and the end bound is exclusive.
		assertEquals(Arrays.asList(2, 110L, 70L, 40L), Arrays.asList(overview.getCount(), overview.getSum(), overview.getMax(), overview.getMin()));
		assertEquals(day(5), mockDao.selectEarliestRecord().getRecordDate());
		// Listing by record date puts the newest, day 7, first.
		assertEquals(day(7), mockDao.selectByRecordDateOrder().get(0).getRecordDate());
		// Scores are ranked like the mock profit: 14301 has 100 from 2 rows.
		assertEquals("0:14301=100/2", tops(scoreDao.selectGroupByUserTop(1, day(5), day(8))));
	}

	@Test
	public void receptQrcodesSkipDeleted() {
		for (String payType : new String[]{"wx", "ali", "gone"}) {
			IncomeUserReceptQrcodeDbto qrcode = new IncomeUserReceptQrcodeDbto();
			qrcode.setUserId(14401);
			qrcode.setPayType(payType);
			qrcode.setDelete("gone".equals(payType));
			qrcodeDao.insert(qrcode);
		}
		// The row flagged deleted ("gone") is skipped, leaving wx and ali.
		assertEquals(2, qrcodeDao.selectByUser(14401).size());
		assertEquals("ali", qrcodeDao.selectByTypeUser(14401, "ali").getPayType());
	}
}
