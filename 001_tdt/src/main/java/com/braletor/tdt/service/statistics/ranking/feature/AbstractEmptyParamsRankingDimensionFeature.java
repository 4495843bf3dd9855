/*
 * Adapts ranking dimensions that take no parameters to the base ranking feature. The parameterised
 * ranking hook ignores its EmptySerializeParams argument and passes only the date range and limit
 * on to the subclass's summation.
 */
package com.braletor.tdt.service.statistics.ranking.feature;

import com.braletor.framework.util.date.DateRange;
import com.braletor.framework.util.report.statistics.ranking.bean.RankingElementSummationAmount;
import com.braletor.framework.util.report.statistics.ranking.bean.StatisticsRankingTable;
import com.braletor.tdt.model.dto.report.statistics.params.EmptySerializeParams;

public abstract class AbstractEmptyParamsRankingDimensionFeature<A extends RankingElementSummationAmount<A>>
        extends AbstractRankingDimensionFeature<EmptySerializeParams,
        A> {


    @Override
    public StatisticsRankingTable<A> statisticsDateRangeRankingFromImpl(DateRange dateRange, EmptySerializeParams params, int limit) {
        return summationDateRangeRanking(dateRange, limit);
    }

    /**
     * Receives the same date range and limit that the hook above was given. Subclasses compute the
     * ranking table from these alone.
     */
    public abstract StatisticsRankingTable<A> summationDateRangeRanking(DateRange dateRange, int limit);


}
