/*
 * Spring-run JUnit tests built on TdtConfiguration, where the class-level @Transactional rolls
 * back every row a test writes. One test saves a day summation through the retail dimension and
 * reads it back by closed range and by points. Another links the team dimension to a stored SQL
 * view and checks that the view's result comes back from a range statistic. A third seeds paid
 * orders and checks that only those inside the range are counted. The last expects validate() to
 * throw ServerException for a dimension flag it cannot resolve.
 */
package com.braletor.tdt.service.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.braletor.framework.core.exception.ServerException;
import com.braletor.framework.util.report.statistics.protocol.DimensionFlag;
import com.braletor.framework.util.report.statistics.protocol.TimeRegionUnit;
import com.braletor.framework.util.report.statistics.summation.AbstractSummationAmount;
import com.braletor.framework.util.report.statistics.summation.RegionUnitSummation;
import com.braletor.tdt.TdtConfiguration;
import com.braletor.tdt.dao.paas.StatisticsDimensionFeatureDao;
import com.braletor.tdt.dao.site.MallMapperOrderDao;
import com.braletor.tdt.model.dbto.paas.SiteDynamicSqlViewDbto;
import com.braletor.tdt.model.dbto.paas.StatisticsDimensionFeatureDbto;
import com.braletor.tdt.model.type.statistics.StatisticsDimensionType;
import com.braletor.tdt.service.SqlPageService;
import com.braletor.tdt.service.statistics.dimension.UserRetailDimensionStatistics;
import com.braletor.trace.model.dbto.OrderDbto;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * A dimension's history records (site database), its range statistics from its configured sql view (paas), and the
 * retail dimension's from the orders paid in the range.
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@Transactional
public class DimensionStatisticsTest {

	/**
	 * Retail dimension bean, used both for history records and for order-based range statistics.
	 */
	@Autowired
	private UserRetailDimensionStatistics userRetail;

	/**
	 * The qualifier picks the bean by name, because the field is typed only as the abstract base,
	 * which several dimension beans may satisfy.
	 */
	@Autowired
	@Qualifier("userTeamDimensionStatistics")
	private AbstractDimensionStatistics<?, StatisticsDimensionType.EmptyParams> userTeam;

	/**
	 * Inserts the paid orders that the retail range statistic counts.
	 */
	@Autowired
	private MallMapperOrderDao mallMapperOrderDao;

	/**
	 * Stores the feature row that ties a dimension to its SQL view.
	 */
	@Autowired
	private StatisticsDimensionFeatureDao statisticsDimensionFeatureDao;

	/**
	 * Saves the SQL view and returns it with its generated id.
	 */
	@Autowired
	private SqlPageService sqlPageService;

	/**
	 * Test-only dimension whose flag key the test expects validate() to reject.
	 */
	@DimensionFlag("noSuchDimension")
	static class UnknownDimensionStatistics extends AbstractDimensionStatistics<UnknownDimensionStatistics, StatisticsDimensionType.EmptyParams> {
		@Override
		public String showDimensionKey() {
			// Returns the key resolved by the inherited lookup, so what validate() sees comes from
			// the base class and not from a literal here.
			return findInstanceFlagDimensionKey();
		}
	}

	@Test
	public void historyIsStoredAndReadBackByRegionAndDates() {
		// A fixed instant, so the stored region offset can be compared for equality with what is
		// read back.
		Date day = new Date(1000000000000L);
		// The save returns an Optional, and get() throws if it is empty, so the save must produce
		// a value. The sum 40 echoes the input.
		RegionUnitSummation saved = userRetail.saveStatisticsHistory("{\"t\":912}", new RegionUnitSummation(TimeRegionUnit.day, day, 3L, 40L)).get();
		assertEquals(Long.valueOf(40), saved.getSum());
		// A closed range whose start and end are both the saved day matches exactly the one saved
		// row.
		List<RegionUnitSummation> range = userRetail.queryDatabaseHistoryStatisticsByRangeClosed("{\"t\":912}", TimeRegionUnit.day, day, day);
		assertEquals(1, range.size());
		assertEquals(day, range.get(0).getRegionOffset());
		// A point lookup with a one-element set reaches the same record, whose count is 3.
		assertEquals(Long.valueOf(3), userRetail.queryDatabaseHistoryStatisticsByPoints("{\"t\":912}", TimeRegionUnit.day, Collections.singleton(day)).get(0).getCount());
		// Same params and date, but the month unit finds nothing, so the region unit is part of
		// the lookup key.
		assertEquals(0, userRetail.queryDatabaseHistoryStatisticsByRangeClosed("{\"t\":912}", TimeRegionUnit.month, day, day).size());
	}

	/**
	 * Overrides the class-level transaction so that the view and feature inserts, which go through
	 * the paas manager, roll back there.
	 */
	@Test
	@Transactional(transactionManager = "paasTransactionManager")
	public void rangeStatisticsRunTheDimensionsSqlView() {
		SiteDynamicSqlViewDbto view = new SiteDynamicSqlViewDbto();
		// The statement returns the constant 4 whatever the dates are, and the assertion below
		// expects it as the sum.
		view.setSqlStatement("SELECT 4 AS f_count");
		StatisticsDimensionFeatureDbto feature = new StatisticsDimensionFeatureDbto();
		feature.setDimension(StatisticsDimensionType.userTeam);
		// The view is saved first because the feature needs its generated id.
		feature.setSqlViewId(sqlPageService.addSiteDynamicSqlView(view).getId());
		statisticsDimensionFeatureDao.insertSuccessThenResult(feature);
		// The range runs from the epoch start to now, so the result cannot depend on dates.
		assertEquals(Long.valueOf(4), userTeam.statisticsByDateRegion(new StatisticsDimensionType.EmptyParams(), new Date(0), new Date()).getSum());
	}

	@Test
	public void retailRangeStatisticsCountTheOrdersPaidInTheRange() {
		Date day = new Date(980000000000L);
		// Two orders: one on day, one 86400000 ms (one day) later.
		for (Date payDate : new Date[]{day, new Date(day.getTime() + 86400000L)}) {
			OrderDbto order = new OrderDbto();
			order.setPayPrice(300L);
			order.setPayDate(payDate);
			mallMapperOrderDao.insert(order);
		}
		// The range [day, day + 1000 ms] holds only the first order, so the expected count is 1
		// and the sum is 300.
		AbstractSummationAmount amount = userRetail.statisticsByDateRegion(new StatisticsDimensionType.EmptyParams(), day, new Date(day.getTime() + 1000));
		assertEquals(Arrays.asList(1L, 300L), Arrays.asList(amount.getCount(), amount.getSum()));
	}

	@Test
	public void aBeanOfAnUnknownDimensionKeyDoesNotStart() {
		try {
			new UnknownDimensionStatistics().validate();
			// Reached only if validate() returns normally, which fails the test.
			fail();
		} catch (ServerException expected) {
		}
	}
}
