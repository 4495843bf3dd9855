/*
 * Ranking dimensions whose string key is the constant's name(), so renaming a constant changes its
 * key.
 */
package com.braletor.tdt.model.dto.report.statistics.protocol;

import com.braletor.framework.util.report.statistics.protocol.RankingDimension;

/**
 * 排行榜维度
 */
public enum RankingDimensionType implements RankingDimension {
	/** 业务员成交排行 */
	userOrder;

	@Override
	public String showDimensionStringKey() {
		return name();
	}
}
