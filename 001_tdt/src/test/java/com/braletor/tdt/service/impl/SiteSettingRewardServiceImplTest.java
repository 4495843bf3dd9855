/*
 * Drives the site reward service on per-goods retail and team ratios for the site id held on the
 * thread, inside a paas transaction that is rolled back after the test. One test runs the whole
 * life of a goods' ratios: cover-sets, queries back, refusals when the ratios together pass their
 * total, then deletes and the refusals that follow them. The shared refused helper turns each
 * expected CustomException into a status check.
 */
package com.braletor.tdt.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.braletor.framework.auth.util.SiteIdThreadHold;
import com.braletor.framework.core.exception.BadReqDelNoDataException;
import com.braletor.framework.core.exception.standard.CustomException;
import com.braletor.framework.core.status.Status;
import com.braletor.tdt.TdtConfiguration;
import com.braletor.tdt.model.dbto.paas.SiteSettingLevelRewardRetailRatioDbto;
import com.braletor.tdt.model.dbto.paas.SiteSettingLevelRewardTeamRatioDbto;
import com.braletor.tdt.service.SiteSettingRewardService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * A goods' retail and team ratios of the site on the thread: cover-set, query, delete.
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@Transactional("paasTransactionManager")
public class SiteSettingRewardServiceImplTest {

	@Autowired
	private SiteSettingRewardService service;

	@Autowired
	private SiteIdThreadHold siteIdThreadHold;

	/**
	 * Fails the test when the call returns normally; a CustomException must carry exactly the
	 * given status, and any other exception escapes and errors the test.
	 */
	private static void refused(Runnable call, Status.BadReq status) {
		try {
			call.run();
			fail();
		} catch (CustomException expected) {
			assertEquals(status, expected.getStatus());
		}
	}

	/**
	 * Level 2 is 1000 on every retail row built here, so it counts into each total the test checks
	 * alongside level 1.
	 */
	private static SiteSettingLevelRewardRetailRatioDbto retail(int goodsId, int level1Ratio) {
		SiteSettingLevelRewardRetailRatioDbto retail = new SiteSettingLevelRewardRetailRatioDbto();
		retail.setGoodsId(goodsId);
		retail.setLevel1Ratio(level1Ratio);
		retail.setLevel2Ratio(1000);
		return retail;
	}

	private static SiteSettingLevelRewardTeamRatioDbto team(int goodsId, int level1Ratio) {
		SiteSettingLevelRewardTeamRatioDbto team = new SiteSettingLevelRewardTeamRatioDbto();
		team.setGoodsId(goodsId);
		team.setLevel1Ratio(level1Ratio);
		return team;
	}

	@Test
	public void goodsRatiosAreCoverSetWithinTheTotalAndDeleted() {
		// Must come before the first save: the service stamps rows with the site id on the thread,
		// which the assertion on the returned row's site id checks as 9101.
		siteIdThreadHold.set(9101);
		service.siteCoverSetGoodsRetailRatio(retail(9201, 3000));
		// A second cover-set for goods 9201 replaces the 3000 row instead of adding one: the query
		// finds the id of this returned row.
		SiteSettingLevelRewardRetailRatioDbto cover = service.siteCoverSetGoodsRetailRatio(retail(9201, 2000));
		assertEquals(cover.getId(), service.siteQueryGoodsRetailRatio(9201).get().getId());
		assertEquals(Integer.valueOf(9101), cover.getSiteId());
		// A team level 1 of 10001 is refused on its own.
		refused(() -> service.siteCoverSetGoodsTeamRatio(team(9201, 10001)), Status.BadReq.illParam);

		// Goods id 0 is accepted here for a team ratio.
		service.siteCoverSetGoodsTeamRatio(team(0, 6000));
		// With retail 2000 and 1000 on goods 9201, team 8000 gives 11000 and is refused, while
		// 7000 gives exactly 10000 and is kept.
		refused(() -> service.siteCoverSetGoodsTeamRatio(team(9201, 8000)), Status.BadReq.illParam);
		service.siteCoverSetGoodsTeamRatio(team(9201, 7000));
		assertEquals(Integer.valueOf(7000), service.siteQueryGoodsTeamRatio(9201).get().getLevel1Ratio());
		// Raising retail level 1 to 2001 against team 7000 gives 2001 + 1000 + 7000 = 10001, so it
		// is refused.
		refused(() -> service.siteCoverSetGoodsRetailRatio(retail(9201, 2001)), Status.BadReq.illParam);

		service.siteDelGoodsRetailRatio(9201);
		service.siteDelGoodsTeamRatio(9201);
		assertFalse(service.siteQueryGoodsRetailRatio(9201).isPresent());
		assertFalse(service.siteQueryGoodsTeamRatio(9201).isPresent());
		// Deleting an already deleted team ratio throws BadReqDelNoDataException rather than
		// passing quietly.
		try {
			service.siteDelGoodsTeamRatio(9201);
			fail();
		} catch (BadReqDelNoDataException expected) {
		}
		// Goods id 0 is refused on retail delete with illParam.
		refused(() -> service.siteDelGoodsRetailRatio(0), Status.BadReq.illParam);
	}
}
