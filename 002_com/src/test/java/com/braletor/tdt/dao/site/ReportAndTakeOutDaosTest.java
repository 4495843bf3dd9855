/*
 * Exercises four DAOs on rows written inside a rolled-back Spring test transaction: report
 * overviews and their top items found by type, subtype, time unit and date; profit take-out
 * records found by status, user and date window; and unique records drawn through CommonDao. Dates
 * come from day, which counts whole days from a fixed UTC instant, so the windows do not depend on
 * when the test runs. refused asserts the exact exception class that a refused call throws.
 */
package com.braletor.tdt.dao.site;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.exception.HandleLimitHintException;
import com.braletor.framework.core.exception.standard.UnsupportedException;
import com.braletor.framework.util.date.DateStringFormatInc;
import com.braletor.framework.util.date.TimeSectionType;
import com.braletor.tdt.TdtConfiguration;
import com.braletor.trace.model.dbto.ProfitTakeOutRecordDbto;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.type.ReportType;
import com.braletor.trace.model.type.TakeStatusType;
import com.braletor.trace.model.type.UniqueRecordType;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * Report overviews and their top items by type, key and time; take-out records by status; unique records of the common DAO.
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@Transactional
public class ReportAndTakeOutDaosTest {

	@Autowired
	private ReportOverviewDao overviewDao;
	@Autowired
	private ReportOverviewTopItemDao topItemDao;
	@Autowired
	private ProfitTakeOutRecordDao takeOutDao;
	@Autowired
	private CommonDao commonDao;

	/** d days after the start of 1 January 2002, UTC */
	private static Date day(int d) {
		// The int d is multiplied by a long literal, so the product is computed as a long; day(3)
		// is 1009843200000 + 3 × 86400000 = 1010102400000.
		return new Date(1009843200000L + d * 86400000L);
	}

	/**
	 * fail throws an AssertionError, which is not a RuntimeException, so it escapes the catch and
	 * fails the test when call returns normally. assertEquals on the class also rejects subclasses
	 * of the expected refusal.
	 */
	private static void refused(Class<? extends Exception> refusal, Runnable call) {
		try {
			call.run();
			fail();
		} catch (RuntimeException e) {
			assertEquals(refusal, e.getClass());
		}
	}

	@Test
	public void overviewsAndTopItemsByTypeKeyAndTime() {
		// Days 1 and 2 get subtype "0" and day 3 gets "k", with sums 10, 20 and 30. All three top
		// items share day 1 and subtype "0" and differ only by their key, u1 to u3.
		for (int d = 1; d <= 3; d++) {
			ReportTimeOverviewDbto overview = new ReportTimeOverviewDbto();
			overview.setReportType(ReportType.fans);
			overview.setSubType(d == 3 ? "k" : "0");
			overview.setTimeUnit(TimeSectionType.day);
			overview.setDatePoint(day(d));
			overview.setSum(10L * d);
			overviewDao.insert(overview);
			ReportOverviewTopItemDbto item = new ReportOverviewTopItemDbto();
			item.setReportType(ReportType.fans);
			item.setSubType("0");
			item.setTimeUnit(TimeSectionType.day);
			item.setDatePoint(day(1));
			item.setConvergeKey("u" + d);
			topItemDao.insert(item);
		}
		// Only days 1 and 2 come back. The day-3 row has subtype "k" and also sits at the end of
		// the range, so either condition is enough to keep it out.
		assertEquals(Arrays.asList(10L, 20L), overviewDao.selectByRange(ReportType.fans, null, TimeSectionType.day, day(1), day(3))
				.stream().map(ReportTimeOverviewDbto::getSum).collect(Collectors.toList()));
		assertEquals(Long.valueOf(30), overviewDao.selectOneOverview(ReportType.fans, "k", TimeSectionType.day, day(3)).getSum());
		// Nothing was stored with the week unit, so the lookup returns null.
		assertNull(overviewDao.selectOneOverview(ReportType.fans, null, TimeSectionType.week, day(1)));
		assertEquals(1, overviewDao.deleteByReportType(ReportType.fans, "k"));
		// The items were inserted without an order, yet they come back numbered 0, 1 and 2.
		assertEquals(Arrays.asList(0, 1, 2), topItemDao.selectByRange(ReportType.fans, null, TimeSectionType.day, day(1), day(2))
				.stream().map(ReportOverviewTopItemDbto::getOrder).collect(Collectors.toList()));
		// A null subtype still finds the item stored with subtype "0".
		assertEquals("u2", topItemDao.selectOneOverview(ReportType.fans, null, "u2", TimeSectionType.day, day(1)).getConvergeKey());
	}

	@Test
	public void takeOutRecordsByStatus() {
		// One record per status, each dated day(ordinal), so the date windows below select
		// statuses by their position in TakeStatusType.
		for (TakeStatusType status : TakeStatusType.values()) {
			ProfitTakeOutRecordDbto record = new ProfitTakeOutRecordDbto();
			record.setUserId(14801);
			record.setPayStatus(status.name());
			record.setStatusDate(day(status.ordinal()));
			record.setCreateDate(day(status.ordinal()));
			takeOutDao.insert(record);
		}
		HashSet<String> done = new HashSet<>(Arrays.asList("success", "fail"));
		assertEquals(Arrays.asList("fail", "success"), takeOutDao.selectByStatus(done, Collections.singleton(14801), day(0), day(3))
				.stream().map(ProfitTakeOutRecordDbto::getPayStatus).collect(Collectors.toList()));
		// With no user filter and the window ending at day(2), only one of the two finished
		// records remains.
		assertEquals(1, takeOutDao.selectByStatus(done, null, day(0), day(2)).size());
		assertEquals(2, takeOutDao.selectUserAllByStatus(14801, done).size());
		assertEquals(1, takeOutDao.selectBeforeLastStatus(0, Collections.singleton(TakeStatusType.apply)).size());
		// An empty status set and a null status set are both refused with BadReqException.
		refused(BadReqException.class, () -> takeOutDao.selectByStatus(new HashSet<>()));
		refused(BadReqException.class, () -> takeOutDao.selectUserAllByStatus(14801, null));
	}

	@Test
	public void uniqueRecordsMoveOnTheIndexUntilUsedUp() {
		// Both draws use the same pattern, date and 8. The second index must exceed the first, and
		// a third draw reaches the limit and throws HandleLimitHintException.
		int first = commonDao.insertUniqueRecord(UniqueRecordType.tradeNo, new DateStringFormatInc("'trade-'yyyyMMdd-", day(1), 8));
		int second = commonDao.insertUniqueRecord(UniqueRecordType.tradeNo, new DateStringFormatInc("'trade-'yyyyMMdd-", day(1), 8));
		assertTrue(second > first);
		refused(HandleLimitHintException.class, () -> commonDao.insertUniqueRecord(UniqueRecordType.tradeNo, new DateStringFormatInc("'trade-'yyyyMMdd-", day(1), 8)));
		// The pattern "yyyy" with 10 is refused with UnsupportedException.
		refused(UnsupportedException.class, () -> commonDao.insertUniqueRecord(UniqueRecordType.tradeNo, new DateStringFormatInc("yyyy", day(1), 10)));
	}
}
