/*
 * Computes a ranking for a date range from the rows returned by selectSalesmanUserGroupByMap,
 * which receives the limit and the range's min and max dates. Each row becomes a count-then-sum
 * element keyed by its converge key as a string. Storage, caching and threading come from the
 * abstract base. This class adds the computation, a zero-valued empty element and the userOrder
 * dimension.
 */
package com.braletor.tdt.service.statistics.ranking.feature.dimension;

import com.braletor.framework.util.date.DateRange;
import com.braletor.framework.util.report.statistics.ranking.bean.SimpleCountThenSumRankingElement;
import com.braletor.framework.util.report.statistics.ranking.bean.StatisticsRankingTable;
import com.braletor.tdt.dao.site.MallMapperOrderDao;
import com.braletor.tdt.model.dto.report.statistics.params.ranking.UserOrderRankingParams;
import com.braletor.tdt.model.dto.report.statistics.protocol.RankingDimensionType;
import com.braletor.tdt.service.statistics.ranking.feature.AbstractRankingDimensionFeature;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 业务员成交排行
 */
@Component
public class UserOrderRankingDimensionFeature extends AbstractRankingDimensionFeature<UserOrderRankingParams,
        SimpleCountThenSumRankingElement> {
    @Autowired
    private MallMapperOrderDao mallMapperOrderDao;

    @Override
    public StatisticsRankingTable<SimpleCountThenSumRankingElement> statisticsDateRangeRankingFromImpl(DateRange dateRange, UserOrderRankingParams params, int limit) {


        // The limit is passed straight to the DAO query, so trimming to the limit happens there.
        List<ReportOverviewTopItemDbto> originRanking=mallMapperOrderDao.selectSalesmanUserGroupByMap(limit,dateRange.getMinDate(),dateRange.getMaxDate());

        // A null count stays null rather than becoming 0, and the sum is passed through unchanged.
        // A row with a null converge key makes toString() throw NullPointerException.
        List<SimpleCountThenSumRankingElement> elements = originRanking.stream()
                .map(origin->new SimpleCountThenSumRankingElement(origin.getConvergeKey().toString(),
                Optional.ofNullable(origin.getCount()).map(Long::new).orElse(null),
                origin.getSum())).collect(Collectors.toList());
        return StatisticsRankingTable.create(elements);
    }

    @Override
    public SimpleCountThenSumRankingElement createEmptyElement(String countKey) {
        // Both count and sum start at 0 for the given key.
        return new SimpleCountThenSumRankingElement(countKey,0l,0l);
    }

    @Override
    public RankingDimensionType showStatisticsDimensionEnum() {
        // This constant's string key scopes the scheme rows that the base class reads and writes
        // for this feature.
        return RankingDimensionType.userOrder;
    }
}
