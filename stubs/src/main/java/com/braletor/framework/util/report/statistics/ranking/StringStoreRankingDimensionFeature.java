/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.report.statistics.ranking;

import com.braletor.framework.util.date.DateRange;
import com.braletor.framework.util.report.statistics.protocol.RankingDimension;
import com.braletor.framework.util.report.statistics.protocol.StatisticsSerializeParams;
import com.braletor.framework.util.report.statistics.protocol.TimeRegionUnit;
import com.braletor.framework.util.report.statistics.ranking.bean.NativeDateScoreRankingScheme;
import com.braletor.framework.util.report.statistics.ranking.bean.RankingElementSummationAmount;
import com.braletor.framework.util.report.statistics.ranking.bean.StatisticsRankingTable;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ThreadFactory;

/**
 * A ranking dimension as the framework's ranking engine uses it: the ranking of a date range from the dimension's
 * own data, the schemes of its natural-time regions and its rankings cached as strings by key.
 */
public interface StringStoreRankingDimensionFeature<P extends StatisticsSerializeParams<P>, A extends RankingElementSummationAmount<A>> {

	RankingDimension showStatisticsDimension();

	default String showStatisticsFeatureKey() {
		return showStatisticsDimension().showDimensionStringKey();
	}

	StatisticsRankingTable<A> statisticsDateRangeRankingFromImpl(DateRange dateRange, P params, int limit);

	A createEmptyElement(String countKey);

	Optional<NativeDateScoreRankingScheme> queryNatureTimeRankingScheme(String paramsUniqueKeyMd5, String regionUnionKey);

	Optional<NativeDateScoreRankingScheme> queryNatureTimeRankingScheme(String paramsUniqueKeyMd5, TimeRegionUnit timeRegionUnit, Date offsetDate);

	List<NativeDateScoreRankingScheme> queryBatchNatureTimeRankingScheme(String paramsUniqueKeyMd5, Set<String> regionUnionKeys);

	NativeDateScoreRankingScheme initThenSaveNatureRankingScheme(P params, TimeRegionUnit timeRegionUnit, Date offsetDate);

	void updateSchemeTouchPoint(String paramsUniqueKeyMd5, TimeRegionUnit timeRegionUnit, Date offsetDate, Date touchLimit,
			Optional<Boolean> touchUpperLimitOptional);

	void coverSaveStringCache(String key, String value);

	Optional<String> queryStringCacheByKey(String key);

	Map<String, String> queryBatchStringCacheByKeys(Set<String> keys);

	TimeRegionUnit acceptStatisticsOriginMaxUnit();

	TimeRegionUnit acceptCacheStatisticsMinDateUnit();

	Optional<TimeRegionUnit> acceptSkipStatisticsDefectDateUnit();

	long maxCacheStatisticsIncrementMilliseconds();

	int maxCacheRankingElementSize(TimeRegionUnit regionUnit);

	Optional<Integer> acceptForkQueryThreadSize();

	ThreadFactory threadFactoryOfForkQuery();
}
