/*
 * Holds two per-goods dealer reward ratios for one site, in ten-thousandths, and checks them.
 * validateSiteId confirms the record belongs to the expected site. valiTeamRatio checks the sign
 * of each ratio and returns their sum, leaving the caller to judge the total.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.core.status.Status;
import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.util.asserts.AssertUtil;

import java.util.Objects;
import java.util.function.Supplier;

/**
 * 描述：商品的级别奖励:经销商分佣
 */
public class SiteSettingLevelRewardTeamRatioDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 商家id */
	private Integer siteId;
	/** 商品id */
	private Integer goodsId;
	/** 一级经销商奖励比例(万分比) */
	private Integer level1Ratio;
	/** 二级经销商奖励比例(万分比) */
	private Integer level2Ratio;

	public Integer getSiteId() {
		return siteId;
	}

	public void setSiteId(Integer siteId) {
		this.siteId = siteId;
	}

	public Integer getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(Integer goodsId) {
		this.goodsId = goodsId;
	}

	public Integer getLevel1Ratio() {
		return level1Ratio;
	}

	public void setLevel1Ratio(Integer level1Ratio) {
		this.level1Ratio = level1Ratio;
	}

	public Integer getLevel2Ratio() {
		return level2Ratio;
	}

	public void setLevel2Ratio(Integer level2Ratio) {
		this.level2Ratio = level2Ratio;
	}

	/**
	 * 商家id与指定的不同时抛出异常
	 */
	public <E extends RuntimeException> void validateSiteId(int siteId, Supplier<E> exceptionSupplier) {
		// Compares boxed values by value, so a null siteId on the record never equals the given
		// int and always throws the supplied exception.
		if (!Objects.equals(this.siteId, siteId)) {
			throw exceptionSupplier.get();
		}
	}

	/**
	 * 各级经销商奖励比例(万分比,未设为0)都不能为负,返回其总和
	 */
	public int valiTeamRatio() {
		int total = 0;
		for (Integer ratio : new Integer[]{level1Ratio, level2Ratio}) {
			// A null ratio counts as 0, so level1 300 and level2 null give 300. Only the sign is
			// checked: a negative value fails through AssertUtil with Status.BadReq.illParam
			// before any sum is returned.
			AssertUtil.assertNoBadReq(ratio == null || ratio >= 0, Status.BadReq.illParam, "经销商奖励比例:[%s]不能为负", ratio);
			total += ratio == null ? 0 : ratio;
		}
		return total;
	}
}
