/*
 * Base class for Spring-managed statistics dimensions. Each subclass supplies a dimension key, and
 * the methods here store region summations under that key and read them back. Stored rows carry
 * the key and a serialized params string, so a read must pass the same string to find them. At
 * startup the class checks that the key names a known StatisticsDimensionType.
 */
package com.braletor.tdt.service.statistics;

import com.braletor.framework.core.exception.ServerException;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.report.statistics.protocol.TimeRegionUnit;
import com.braletor.framework.util.report.statistics.protocol.StatisticsDimensionFeature;
import com.braletor.framework.util.report.statistics.protocol.StatisticsSerializeParams;
import com.braletor.framework.util.report.statistics.summation.AbstractSummationAmount;
import com.braletor.framework.util.report.statistics.summation.RegionUnitSummation;
import com.braletor.tdt.dao.paas.StatisticsDimensionFeatureDao;
import com.braletor.tdt.dao.site.StatisticsDataRecordAssembleDao;
import com.braletor.tdt.model.dbto.paas.StatisticsDimensionFeatureDbto;
import com.braletor.tdt.model.dbto.site.StatisticsDataRecordAssembleDbto;
import com.braletor.tdt.model.type.statistics.StatisticsDimensionType;
import com.braletor.tdt.service.SqlPageService;

import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class AbstractDimensionStatistics<F extends StatisticsDimensionFeature<F, P> , P extends StatisticsSerializeParams<P>> implements StatisticsDimensionFeature<F, P> {

	@Autowired
	private StatisticsDataRecordAssembleDao statisticsDataRecordAssembleDao;
	@Autowired
	private StatisticsDimensionFeatureDao statisticsDimensionFeatureDao;
	@Autowired
	private SqlPageService sqlPageService;
	
	/**
	 * 某最近区间时间的统计值
	 */
	@Deprecated
	public AbstractSummationAmount statisticsByDateRegion(P params, Date fromDate, Date toDate){
		// Default statistic: resolve the dimension type, load its feature config (a config error
		// becomes a ServerException), then run that config's SQL view for one row.
		StatisticsDimensionType dimension = findHaveStatisticsDimension();
		StatisticsDimensionFeatureDbto feature = statisticsDimensionFeatureDao.selectHaveDataByDimension(dimension
				, error -> new ServerException("区域统计时发现数据StatisticsDimensionFeatureDbto配置错误:%s", error));
		StatisticsDataRecordAssembleDbto statistics = sqlPageService.queryOneBeanFromSqlView(feature.getSqlViewId());
		// The subclasses that override this method end with the same mapping step.
		return statistics.mapperAmountBean().fillEmptySumFollowCount();
	}
	
	public Optional<RegionUnitSummation> saveStatisticsHistory(String paramsSerialize, RegionUnitSummation statistics){
		// The params string and the dimension key are set before valiInsert and the insert, so the
		// history queries below can find the row with the same pair.
		StatisticsDataRecordAssembleDbto recordInsert = StatisticsDataRecordAssembleDbto.mapperFrom(statistics);
		recordInsert.setParamsSerialize(paramsSerialize);
		recordInsert.setDimension(showDimensionKey());
		recordInsert.valiInsert();
		StatisticsDataRecordAssembleDbto dbRecord = statisticsDataRecordAssembleDao.insertSuccessThenResult(recordInsert);
		// The Optional is always present and wraps the row that the insert returned, not the
		// input.
		return Optional.of(dbRecord.mapperSummationBean());
	}
	
	public List<RegionUnitSummation> queryDatabaseHistoryStatisticsByRangeClosed(String paramsSerialize,
			TimeRegionUnit region, Date fromDate, Date toDateClosed) {
		// Filters by this dimension's key, the params string and the time unit over the given
		// dates, and maps each row to a RegionUnitSummation.
		return statisticsDataRecordAssembleDao.selectByRegionDateRangeClosed(showDimensionKey(), paramsSerialize, region, fromDate, toDateClosed).stream()
			.map(StatisticsDataRecordAssembleDbto::mapperSummationBean)
			.collect(Collectors.toList());
	}
	
	public List<RegionUnitSummation> queryDatabaseHistoryStatisticsByPoints(String paramsSerialize,
			TimeRegionUnit region, Set<Date> points) {
		// Same filters as the range query, but matches only the given set of dates.
		return statisticsDataRecordAssembleDao.selectByRegionDatePoints(showDimensionKey(), paramsSerialize, region, points).stream()
				.map(StatisticsDataRecordAssembleDbto::mapperSummationBean)
				.collect(Collectors.toList());
	}
	
	@PostConstruct
	public void validate(){
		// Runs once after injection, so a null or unknown key fails bean creation instead of the
		// first statistics call.
		findHaveStatisticsDimension();
	}
	
	/**
	 * @return 找到对应的类型
	 */
	public StatisticsDimensionType findHaveStatisticsDimension(){
		String name = showDimensionKey();
		// A null key is a fatal bug; an unknown name throws a ServerException that names it.
		AssertUtil.assertNotFatalBug(name != null, "没有配置对应的key");
		return StatisticsDimensionType.findByName(showDimensionKey())
			.orElseThrow(() -> new ServerException("根据name:[%s]没有找到对应的参数类型", name));
	}
	
	public Date recordOffsetLimitDate(){
		// The default is 0 ms after the epoch; subclasses can override it.
		return new Date(0l);
	}
	
	public Date historyStatisticsBoundDate(){
		// The default is the current time at each call, not a fixed value.
		return new Date();
	}
}
