/*
 * Stores and removes per-site, per-goods reward ratios of two kinds, retail and team, for the site
 * taken from the request thread. Each kind is replaced whole: the cover-set methods stamp the site
 * id, validate the record, check that its ratio total plus the other kind's total stays within [0,
 * 10000], then delete any existing record for that goods before inserting the new one. When the
 * other kind has no stored record for the goods, its default from the service is used in the sum.
 */
package com.braletor.tdt.service.impl;

import com.braletor.framework.auth.util.SiteIdThreadHold;
import com.braletor.framework.core.exception.BadReqDelNoDataException;
import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.tdt.dao.paas.SiteSettingLevelRewardRetailRatioDao;
import com.braletor.tdt.dao.paas.SiteSettingLevelRewardTeamRatioDao;
import com.braletor.tdt.model.dbto.paas.SiteSettingLevelRewardRetailRatioDbto;
import com.braletor.tdt.model.dbto.paas.SiteSettingLevelRewardTeamRatioDbto;
import com.braletor.tdt.service.SiteSettingRewardService;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SiteSettingRewardServiceImpl implements SiteSettingRewardService {

	@Autowired
	private SiteIdThreadHold siteIdThreadHold;
	@Autowired
	private SiteSettingLevelRewardRetailRatioDao siteSettingLevelRewardRetailRatioDao;
	@Autowired
	private SiteSettingLevelRewardTeamRatioDao siteSettingLevelRewardTeamRatioDao;
	/**
	 * Implements the interface's accessor by returning the injected per-thread site-id holder.
	 */
	@Override
	public SiteIdThreadHold siteIdThreadHold() {
		return siteIdThreadHold;
	}

	@Override
	public Optional<SiteSettingLevelRewardRetailRatioDbto> siteQueryGoodsRetailRatio(int goodsId) {
		return siteSettingLevelRewardRetailRatioDao.selectBySiteGoods(currSiteId(), goodsId);
	}

	@Override
	public SiteSettingLevelRewardRetailRatioDbto siteCoverSetGoodsRetailRatio(SiteSettingLevelRewardRetailRatioDbto record) {
		// The site id is always overwritten from the thread holder, so any site id sent by the
		// caller is ignored.
		record.setSiteId(siteIdThreadHold.getInt());
		record.valiInsert();
		record.validateSiteId(currSiteId(), () -> new BadReqException("商家id不匹配"));
		// Keeps the retail total for the combined check below, e.g. 3000 retail with a stored team
		// total of 6000 gives 9000 and passes, while a team total of 8000 gives 11000 and is
		// rejected.
		int retailRatioTotal = record.valiRetailRatio();
		// With no team record for this goods, the default team ratio is checked instead, so the
		// limit still applies to the first record set.
		SiteSettingLevelRewardTeamRatioDbto teamRatio = siteQueryGoodsTeamRatio(record.getGoodsId()).orElseGet(this::siteGetDefaultTeamRatio);
		int teamRatioTotal = teamRatio.valiTeamRatio();
		int totalRatio = retailRatioTotal+teamRatioTotal;
		AssertUtil.assertNoBadReq(totalRatio>=0&&totalRatio<=10000, Status.BadReq.illParam, "推广员奖励和经销商奖励总和:%s必须在[0,10000]范围", totalRatio);
		
		// The old row is deleted only after all checks pass, so a rejected request leaves the
		// stored ratio unchanged.
		siteQueryGoodsRetailRatio(record.getGoodsId()).ifPresent(oldRecord->siteSettingLevelRewardRetailRatioDao.deleteHaveDataById(oldRecord.getId(), "删除的推广员分佣id:[%s]不存在"));
		return siteSettingLevelRewardRetailRatioDao.insertSuccessThenResult(record);
	}

	@Override
	public void siteDelGoodsRetailRatio(int goodsId) {
		// Zero and negative ids are rejected before any lookup.
		AssertUtil.assertNoBadReq(goodsId > 0, Status.BadReq.illParam, "商品id不能为:[%s]", goodsId);
		// A missing record gives a delete-specific bad request instead of a silent no-op.
		SiteSettingLevelRewardRetailRatioDbto retailRatio = siteQueryGoodsRetailRatio(goodsId).orElseThrow(()->new BadReqDelNoDataException("商品:[%s]不存在指定的分佣记录", goodsId));
		siteSettingLevelRewardRetailRatioDao.deleteHaveDataById(retailRatio.getId(), "商品:[%s]不存在推广员分佣记录");
	}

	@Override
	public Optional<SiteSettingLevelRewardTeamRatioDbto> siteQueryGoodsTeamRatio(int goodsId) {
		return siteSettingLevelRewardTeamRatioDao.selectBySiteGoods(currSiteId(), goodsId);
	}

	@Override
	public SiteSettingLevelRewardTeamRatioDbto siteCoverSetGoodsTeamRatio(SiteSettingLevelRewardTeamRatioDbto record) {
		// Mirrors the retail cover-set with the roles swapped: the team total is checked against
		// the stored or default retail total.
		record.setSiteId(siteIdThreadHold.getInt());
		record.valiInsert();
		record.validateSiteId(currSiteId(), () -> new BadReqException("商家id不匹配"));
		int teamRatioTotal = record.valiTeamRatio();
		SiteSettingLevelRewardRetailRatioDbto retailRatio = siteQueryGoodsRetailRatio(record.getGoodsId()).orElseGet(this::siteGetDefaultRetailRatio);
		int retailRatioTotal = retailRatio.valiRetailRatio();
		
		int totalRatio = retailRatioTotal+teamRatioTotal;
		AssertUtil.assertNoBadReq(totalRatio>=0&&totalRatio<=10000, Status.BadReq.illParam, "推广员奖励和经销商奖励总和:%s必须在[0,10000]范围", totalRatio);
		
		// Replaces any existing team ratio row for this goods with the new one.
		siteQueryGoodsTeamRatio(record.getGoodsId()).ifPresent(oldRecord->siteSettingLevelRewardTeamRatioDao.deleteHaveDataById(oldRecord.getId(), "删除的经销商分佣id:[%s]不存在"));
		return siteSettingLevelRewardTeamRatioDao.insertSuccessThenResult(record);
	}

	@Override
	public void siteDelGoodsTeamRatio(int goodsId) {
		// Same rules as the retail delete, applied to the team ratio table.
		AssertUtil.assertNoBadReq(goodsId > 0, Status.BadReq.illParam, "商品id不能为:[%s]", goodsId);
		SiteSettingLevelRewardTeamRatioDbto teamRatio = siteQueryGoodsTeamRatio(goodsId).orElseThrow(()->new BadReqDelNoDataException("商品:[%s]不存在指定的分佣记录", goodsId));
		siteSettingLevelRewardTeamRatioDao.deleteHaveDataById(teamRatio.getId(), "商品:[%s]不存在经销商分佣记录");
	}


}
