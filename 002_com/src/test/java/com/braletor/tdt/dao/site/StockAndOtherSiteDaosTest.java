package com.braletor.tdt.dao.site;

import static com.braletor.tdt.dao.site.TraceClientActionDaosTest.day;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.model.dao.style2.SiteDefaultBaseDao;
import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.util.page.QuerySorter;
import com.braletor.tdt.TdtConfiguration;
import com.braletor.tdt.dao.ValidateDefaultBaseDao;
import com.braletor.tdt.model.dbto.site.StatisticsNativeDateSummationRecordDbto;
import com.braletor.tdt.model.dbto.site.StockUserBackOverviewDbto;
import com.braletor.tdt.model.dbto.site.StockUserBackTokeoutRecordDbto;
import com.braletor.tdt.model.dbto.site.StockUserBackTokeoutTaskDbto;
import com.braletor.tdt.model.dbto.site.StockUserGoodsSurplusDbto;
import com.braletor.tdt.model.dbto.site.StockUserGoodsUseRecordDbto;
import com.braletor.tdt.model.dbto.site.TraceAuthWeixinClientMapperDbto;
import com.braletor.tdt.model.dbto.site.TraceUserWeixinMergeTodoTaskDbto;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * StockUserBackTokeoutTaskDao's filter, and the base calls of the stock, summation and tracing DAOs that have no
 * statements of their own.
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@Transactional
public class StockAndOtherSiteDaosTest {

	@Autowired
	private StockUserBackTokeoutTaskDao tokeoutTaskDao;
	@Autowired
	private StockUserBackOverviewDao backOverviewDao;
	@Autowired
	private StockUserBackTokeoutRecordDao tokeoutRecordDao;
	@Autowired
	private StockUserGoodsUseRecordDao goodsUseRecordDao;
	@Autowired
	private TraceUserWeixinMergeTodoTaskDao weixinMergeTodoTaskDao;
	@Autowired
	private StockUserGoodsSurplusDao goodsSurplusDao;
	@Autowired
	private TraceAuthWeixinClientMapperDao authWeixinClientMapperDao;
	@Autowired
	private StatisticsNativeDateSummationRecordDao summationRecordDao;

	@Test
	public void tokeoutTasksFilterByUsersAndMoneyAndSortByMoney() {
		Integer[] ids = new Integer[3];
		int[] money = {100, 300, 200};
		for (int i = 0; i < 3; i++) {
			StockUserBackTokeoutTaskDbto task = new StockUserBackTokeoutTaskDbto();
			task.setApplyUserId(1671 + i);
			task.setMoney(money[i]);
			tokeoutTaskDao.insert(task);
			ids[i] = task.getId();
		}
		Set<Integer> users = new HashSet<>(Arrays.asList(1671, 1672, 1673));
		Function<List<StockUserBackTokeoutTaskDbto>, List<Integer>> idsOf = tasks -> tasks.stream().map(StockUserBackTokeoutTaskDbto::getId).collect(Collectors.toList());
		assertEquals(Arrays.asList(ids[1], ids[2]), idsOf.apply(tokeoutTaskDao.selectByFilter(users, 150, null, new QuerySorter("money", true))));
		assertEquals(Arrays.asList(ids[0], ids[2], ids[1]), idsOf.apply(tokeoutTaskDao.selectByFilter(users, null, null, new QuerySorter("money", false))));
		assertEquals(Arrays.asList(ids[0]), idsOf.apply(tokeoutTaskDao.selectByFilter(new HashSet<>(Arrays.asList(1671, 1673)), 50, 150, null)));
		try {
			tokeoutTaskDao.selectByFilter(users, null, null, new QuerySorter("applyUserId", false));
			fail();
		} catch (BadReqException expected) {
		}
	}

	private <T extends AbstractDbtoEntity, V> void baseCalls(ValidateDefaultBaseDao<T> dao, Supplier<T> create, BiConsumer<T, V> setter, Function<T, V> getter, V first, V second) {
		T entity = create.get();
		setter.accept(entity, first);
		dao.insert(entity);
		T change = create.get();
		setter.accept(change, second);
		assertEquals(1, dao.updateById(entity.getId(), change));
		assertEquals(second, getter.apply(dao.selectValidateById(entity.getId(), "no %s")));
		assertEquals(1, dao.deleteById(entity.getId()));
		try {
			dao.selectValidateById(entity.getId(), "no %s");
			fail();
		} catch (BadReqException expected) {
		}
	}

	private <T extends AbstractDbtoEntity, V> void baseCalls(SiteDefaultBaseDao<T> dao, BiConsumer<T, V> setter, Function<T, V> getter, V first, V second) {
		T entity = dao.createEmptyInstance();
		setter.accept(entity, first);
		T stored = dao.insertSuccessThenResult(entity);
		assertEquals(first, getter.apply(stored));
		T change = dao.createEmptyInstance();
		setter.accept(change, second);
		assertEquals(second, getter.apply(dao.updateSuccessThenResultById(stored.getId(), change, "no %s")));
		assertEquals(1, dao.selectByIds(Collections.singleton(stored.getId())).size());
		assertEquals(1, dao.deleteById(stored.getId()));
		assertFalse(dao.selectById(stored.getId()).isPresent());
	}

	@Test
	public void daosWithoutStatementsOfTheirOwnAnswerTheBaseCalls() {
		baseCalls(backOverviewDao, StockUserBackOverviewDbto::new, StockUserBackOverviewDbto::setMoney, StockUserBackOverviewDbto::getMoney, 1, 2);
		baseCalls(tokeoutRecordDao, StockUserBackTokeoutRecordDbto::new, StockUserBackTokeoutRecordDbto::setMoney, StockUserBackTokeoutRecordDbto::getMoney, 1, 2);
		baseCalls(goodsUseRecordDao, StockUserGoodsUseRecordDbto::new, StockUserGoodsUseRecordDbto::setTotal, StockUserGoodsUseRecordDbto::getTotal, 1, 2);
		baseCalls(weixinMergeTodoTaskDao, TraceUserWeixinMergeTodoTaskDbto::new, TraceUserWeixinMergeTodoTaskDbto::setUserId, TraceUserWeixinMergeTodoTaskDbto::getUserId, 1681, 1682);
		baseCalls(goodsSurplusDao, StockUserGoodsSurplusDbto::setSurplus, StockUserGoodsSurplusDbto::getSurplus, 1, 2);
		baseCalls(authWeixinClientMapperDao, TraceAuthWeixinClientMapperDbto::setClientId, TraceAuthWeixinClientMapperDbto::getClientId, "c16-w1", "c16-w2");
		baseCalls(summationRecordDao, StatisticsNativeDateSummationRecordDbto::setSummationDate, StatisticsNativeDateSummationRecordDbto::getSummationDate, day(1), day(2));
	}
}
