/*
 * Declares per-goods reward ratios for the site held on the current thread, in two parallel sets:
 * retail ratios and team ratios. Each set has query, replace and delete by goods id. Each set also
 * has a default getter that reads goods id 0 and falls back to a new instance from the no-arg
 * constructor.
 */
package com.braletor.tdt.service;

import com.braletor.framework.auth.util.SiteIdThreadHold;
import com.braletor.tdt.model.dbto.paas.SiteSettingLevelRewardRetailRatioDbto;
import com.braletor.tdt.model.dbto.paas.SiteSettingLevelRewardTeamRatioDbto;

import java.util.Optional;

/**
 * 线程上的商家的商品级别奖励设置:推广员分佣(retail)和经销商分佣(team)
 */
public interface SiteSettingRewardService {

	SiteIdThreadHold siteIdThreadHold();

	default int currSiteId() {
		// The site id comes from the holder returned by siteIdThreadHold, so every method that
		// uses it depends on what the calling thread holds.
		return siteIdThreadHold().getInt();
	}

	Optional<SiteSettingLevelRewardRetailRatioDbto> siteQueryGoodsRetailRatio(int goodsId);

	/**
	 * 商家默认的推广员分佣:商品0的记录,没有时各级为0
	 */
	default SiteSettingLevelRewardRetailRatioDbto siteGetDefaultRetailRatio() {
		// orElseGet builds the fallback only when goods 0 has no record; the fallback is not
		// saved.
		return siteQueryGoodsRetailRatio(0).orElseGet(SiteSettingLevelRewardRetailRatioDbto::new);
	}

	/**
	 * 替换商品原有的推广员分佣
	 */
	SiteSettingLevelRewardRetailRatioDbto siteCoverSetGoodsRetailRatio(SiteSettingLevelRewardRetailRatioDbto record);

	void siteDelGoodsRetailRatio(int goodsId);

	Optional<SiteSettingLevelRewardTeamRatioDbto> siteQueryGoodsTeamRatio(int goodsId);

	/**
	 * 商家默认的经销商分佣:商品0的记录,没有时各级为0
	 */
	default SiteSettingLevelRewardTeamRatioDbto siteGetDefaultTeamRatio() {
		return siteQueryGoodsTeamRatio(0).orElseGet(SiteSettingLevelRewardTeamRatioDbto::new);
	}

	/**
	 * 替换商品原有的经销商分佣
	 */
	SiteSettingLevelRewardTeamRatioDbto siteCoverSetGoodsTeamRatio(SiteSettingLevelRewardTeamRatioDbto record);

	void siteDelGoodsTeamRatio(int goodsId);
}
