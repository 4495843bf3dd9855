/*
 * Reads assembled statistics records from the site-level store. Both list queries filter on
 * dimension, serialized params and region unit. They then match regionOffset either over a date
 * range or against a set of points. The two aggregate queries run named statements over a date
 * column and fall back to an empty count/sum object instead of returning null.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.model.dao.style2.SiteDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.framework.util.report.statistics.protocol.TimeRegionUnit;
import com.braletor.tdt.model.dbto.site.StatisticsDataRecordAssembleDbto;

import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.Set;

public interface StatisticsDataRecordAssembleDao extends SiteDefaultBaseDao<StatisticsDataRecordAssembleDbto> {
	
	@Override
	default StatisticsDataRecordAssembleDbto createEmptyInstance() {
		return new StatisticsDataRecordAssembleDbto();
	}
	
	default String getNamespace() {
		return StatisticsDataRecordAssembleDao.class.getName();
	}
	
	/**
	 * Turns an inclusive end into an exclusive one by adding one millisecond. For example, an end
	 * of 23:59:59.999 becomes 00:00:00.000 of the next day, so a record at exactly 23:59:59.999
	 * still matches. A null toDateClosed throws NullPointerException at getTime.
	 */
	default List<StatisticsDataRecordAssembleDbto> selectByRegionDateRangeClosed(String dimension, String paramsSerialize, TimeRegionUnit region, Date fromDate, Date toDateClosed){
		
		// toDate开区间
		Date toDate = new Date(toDateClosed.getTime() + 1);
		
		return MapParams.build("dimension", dimension)
				.param("paramsSerialize", paramsSerialize)
				.param("regionUnit", region)
				.dateRange(nameFromJava("regionOffset"), fromDate, toDate)
				.apply(params -> this.selectByMap(params));
	}
	
	/**
	 * Matches regionOffset against the exact point dates with an IN condition, rather than a
	 * range.
	 */
	default List<StatisticsDataRecordAssembleDbto> selectByRegionDatePoints(String dimension, String paramsSerialize, TimeRegionUnit regionUnit, Set<Date> points){
		return MapParams.build("dimension", dimension)
				.param("paramsSerialize", paramsSerialize)
				.param("regionUnit", regionUnit)
				.addInField(nameFromJava("regionOffset"), points)
				.apply(params -> this.selectByMap(params));
	}
	
	/**
	 * Only fromDate and toDate reach the statement, filtering on f_pay_date. When selectOne finds
	 * no row, the method returns the empty count/sum object.
	 */
	default StatisticsDataRecordAssembleDbto selectRecordsStatisticsByDateRange(String dimension, Date fromDate, 
			Date toDate) {
		StatisticsDataRecordAssembleDbto statistics = getSqlSession()
				.selectOne(createStatement("selectRecordsStatisticsByDateRange"), MapParams.build()
						.dateRange("f_pay_date", fromDate, toDate));
		return Optional.ofNullable(statistics).orElse(StatisticsDataRecordAssembleDbto.createCountSumEmpty());
	}
	
	/**
	 * inviterUserId is added only when the Optional holds a value. The date range filters on
	 * f_event_date, and a null result becomes the empty count/sum object.
	 */
	default StatisticsDataRecordAssembleDbto selectRangeStatisticsByDimensionUserInviteUser(Optional<Integer> userIdOptional, Date fromDate, 
			Date toDate) {
		StatisticsDataRecordAssembleDbto statistics = getSqlSession()
				.selectOne(createStatement("selectRangeStatisticsByDimensionUserInviteUser"), MapParams.build()
						.paramIfPresent("inviterUserId", userIdOptional)
						.dateRange("f_event_date", fromDate, toDate));
		return Optional.ofNullable(statistics).orElse(StatisticsDataRecordAssembleDbto.createCountSumEmpty());
	}
	
}
