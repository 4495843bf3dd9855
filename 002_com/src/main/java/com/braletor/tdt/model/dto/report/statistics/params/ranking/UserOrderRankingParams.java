package com.braletor.tdt.model.dto.report.statistics.params.ranking;

import com.braletor.tdt.model.dto.report.statistics.params.AbstractStatisticsSerializeParams;

/**
 * 业务员成交排行的参数
 */
public class UserOrderRankingParams extends AbstractStatisticsSerializeParams<UserOrderRankingParams> {
}
