/*
 * Spring-run tests with rollback for the salesman order ranking feature. The first test seeds
 * orders for two salesmen on one pay date and asks for a one-element ranking over a one-second
 * range. The second covers ranking scheme persistence: a duplicate save is rejected, the touch
 * point is updated, and the scheme is read back by unit and date, by region key and in a batch. It
 * then checks that a string cache write replaces the earlier value.
 */
package com.braletor.tdt.service.statistics.ranking.feature.dimension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.braletor.framework.util.date.DateRange;
import com.braletor.framework.util.report.statistics.exception.DuplicateUniqueKeyPersistentException;
import com.braletor.framework.util.report.statistics.protocol.TimeRegionUnit;
import com.braletor.framework.util.report.statistics.ranking.bean.NativeDateScoreRankingScheme;
import com.braletor.framework.util.report.statistics.ranking.bean.SimpleCountThenSumRankingElement;
import com.braletor.tdt.TdtConfiguration;
import com.braletor.tdt.dao.site.MallMapperOrderDao;
import com.braletor.tdt.model.dto.report.statistics.params.ranking.UserOrderRankingParams;
import com.braletor.trace.model.dbto.OrderDbto;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * The salesman order ranking from the orders, and the ranking schemes and caches kept for the ranking engine.
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@Transactional
public class UserOrderRankingDimensionFeatureTest {

	@Autowired
	private UserOrderRankingDimensionFeature feature;

	@Autowired
	private MallMapperOrderDao mallMapperOrderDao;

	/**
	 * Pay date shared by every seeded order and by the scheme region in the second test.
	 */
	private final Date day = new Date(980000000000L);

	/**
	 * Inserts a paid order for the given salesman on the shared day.
	 */
	private void order(int salesmanUserId, long payPrice) {
		OrderDbto order = new OrderDbto();
		order.setSalesmanUserId(salesmanUserId);
		order.setPayPrice(payPrice);
		order.setPayDate(day);
		mallMapperOrderDao.insert(order);
	}

	@Test
	public void salesmenAreRankedByTheirOrdersInTheRange() {
		// Salesman 912002 gets 2 orders totalling 700 against 1 order of 500 for 912001, so 912002
		// leads on both count and sum.
		order(912001, 500);
		order(912002, 300);
		order(912002, 400);
		// The last argument 1 matches the single element asserted below.
		List<SimpleCountThenSumRankingElement> ranking = feature.statisticsDateRangeRankingFromImpl(
				new DateRange(day, new Date(day.getTime() + 1000)), new UserOrderRankingParams(), 1).getElements();
		assertEquals(1, ranking.size());
		// The count key is the salesman id as a string.
		assertEquals("912002", ranking.get(0).getCountKey());
		assertEquals(Long.valueOf(2), ranking.get(0).getCount());
		assertEquals(Long.valueOf(700), ranking.get(0).getSum());
	}

	@Test
	public void schemesAndCachesAreKeptByTheirKeys() {
		UserOrderRankingParams params = new UserOrderRankingParams();
		// The md5 of the serialized params is the key that the queries below use.
		String md5 = params.uniqueSerializeMd5();
		NativeDateScoreRankingScheme scheme = feature.initThenSaveNatureRankingScheme(params, TimeRegionUnit.day, day);
		try {
			// A second save with the same params, unit and date must throw
			// DuplicateUniqueKeyPersistentException.
			feature.initThenSaveNatureRankingScheme(params, TimeRegionUnit.day, day);
			fail();
		} catch (DuplicateUniqueKeyPersistentException expected) {
		}
		// Sets the touch upper limit to day and marks the scope as fully touched.
		feature.updateSchemeTouchPoint(md5, TimeRegionUnit.day, day, day, Optional.of(true));
		assertEquals(true, feature.queryNatureTimeRankingScheme(md5, TimeRegionUnit.day, day).get().getTouchFullyScope());
		// Lookup by the region union key taken from the saved scheme instead of by unit and date.
		assertEquals(day, feature.queryNatureTimeRankingScheme(md5, scheme.getRegionUnionKey()).get().getTouchUpperLimit());
		assertEquals(1, feature.queryBatchNatureTimeRankingScheme(md5, Collections.singleton(scheme.getRegionUnionKey())).size());

		feature.coverSaveStringCache("ranking-key", "a");
		// A covering save on the same key replaces "a", so only "b" is read back.
		feature.coverSaveStringCache("ranking-key", "b");
		assertEquals(Collections.singletonMap("ranking-key", "b"), feature.queryBatchStringCacheByKeys(Collections.singleton("ranking-key")));
	}
}
