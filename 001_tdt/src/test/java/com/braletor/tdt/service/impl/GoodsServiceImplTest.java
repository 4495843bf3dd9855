/*
 * Walks one goods through add, get, set, field removal, lookups, a distribution switch and soft
 * delete, and checks that stock triggers marked deprecated are dropped from the agent stock list.
 * refused asserts that a call ends in a CustomException with a given bad-request status.
 */
package com.braletor.tdt.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.braletor.framework.core.exception.standard.CustomException;
import com.braletor.framework.core.status.Status;
import com.braletor.tdt.TdtConfiguration;
import com.braletor.tdt.dao.site.StockUserGoodsTriggerDao;
import com.braletor.tdt.model.dbto.site.StockUserGoodsTriggerDbto;
import com.braletor.tdt.service.GoodsService;
import com.braletor.trace.model.dbto.GoodsDbto;
import com.braletor.trace.model.type.DistributeStatusType;

import java.util.Arrays;
import java.util.Collections;
import java.util.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * Goods: add, get, set, remove fields, list, query, switch the distribution; the goods' agent stock triggers.
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@Transactional
public class GoodsServiceImplTest {

	@Autowired
	private GoodsService goodsService;

	@Autowired
	private StockUserGoodsTriggerDao stockUserGoodsTriggerDao;

	/**
	 * fail raises an AssertionError, which the catch does not take, so a call that returns
	 * normally fails the test.
	 */
	private static void refused(Runnable call, Status.BadReq status) {
		try {
			call.run();
			fail();
		} catch (CustomException expected) {
			assertEquals(status, expected.getStatus());
		}
	}

	@Test
	public void goodsLiveFromAddToDelete() {
		GoodsDbto goods = new GoodsDbto();
		goods.setName("茶");
		goods.setDesc("绿茶");
		goods.setMapperKey("goods-key");
		// Starts closed so the later switch to open is a real change.
		goods.setDistribute(DistributeStatusType.close);
		int id = goodsService.addGoods(goods);
		assertEquals("茶", goodsService.getGoods(id).getName());
		// An id 100000 above the new one is taken as absent and refused with noData.
		refused(() -> goodsService.getGoods(id + 100000), Status.BadReq.noData);

		GoodsDbto set = new GoodsDbto();
		set.setName("红茶");
		assertEquals("红茶", goodsService.setGoods(id, set).getName());
		// Removing desc by field name leaves it null on the returned record.
		assertNull(goodsService.removeFields(id, Collections.singleton("desc")).getDesc());
		assertEquals(id, (int) goodsService.queryByMapperKey("goods-key").get().getId());
		// A null mapper key is refused as illParam rather than matching nothing.
		refused(() -> goodsService.queryByMapperKey(null), Status.BadReq.illParam);
		assertEquals(1, goodsService.queryByGoodsIds(Collections.singleton(id)).size());
		// The list holds a null; the count of 1 shows null items are skipped, since the extractor
		// would fail on one.
		assertEquals(1, goodsService.queryByGoodsIds(Arrays.asList(goods, null), one -> new Integer[]{one.getId()}).size());

		goodsService.switchGoodsDistribute(id, DistributeStatusType.open);
		assertEquals(DistributeStatusType.open, goodsService.getGoods(id).getDistribute());
		// Switching to the status the goods already has is refused with statusSwitch.
		refused(() -> goodsService.switchGoodsDistribute(id, DistributeStatusType.open), Status.BadReq.statusSwitch);

		goodsService.markDelGoods(id);
		assertTrue(goodsService.listAllWithDelete().stream().anyMatch(one -> one.getId() == id));
		// After markDelGoods the goods stays in the list that includes deleted rows and in the
		// list under true, and is missing under false.
		assertTrue(goodsService.listAll(Optional.of(true)).stream().anyMatch(one -> one.getId() == id));
		assertFalse(goodsService.listAll(Optional.of(false)).stream().anyMatch(one -> one.getId() == id));
	}

	@Test
	public void deprecatedTriggersAreDropped() {
		for (boolean deprecated : new boolean[]{false, true}) {
			StockUserGoodsTriggerDbto trigger = new StockUserGoodsTriggerDbto();
			// 9701 is the deprecated trigger and 9702 the live one.
			trigger.setEventGoodsId(deprecated ? 9701 : 9702);
			trigger.setDeprecated(deprecated);
			stockUserGoodsTriggerDao.insert(trigger);
		}
		assertTrue(goodsService.queryGoodsAgentStockTriggersDto().stream().anyMatch(one -> one.getEventGoodsId() == 9702));
		// The deprecated trigger 9701 must not appear in the agent stock list.
		assertFalse(goodsService.allGoodsTriggerAgentStock().stream().anyMatch(one -> one.getEventGoodsId() == 9701));
	}
}
