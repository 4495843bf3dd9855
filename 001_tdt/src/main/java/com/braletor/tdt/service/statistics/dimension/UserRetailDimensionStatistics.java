/*
 * Spring component for the "userRetail" dimension, which takes no parameters. Its statistic
 * aggregates stored records through a DAO query over a date range, in place of the base class's
 * SQL-view lookup. It inherits saving and history reads.
 */
package com.braletor.tdt.service.statistics.dimension;

import com.braletor.framework.util.report.statistics.protocol.DimensionFlag;
import com.braletor.framework.util.report.statistics.summation.AbstractSummationAmount;
import com.braletor.tdt.dao.site.StatisticsDataRecordAssembleDao;
import com.braletor.tdt.model.dbto.site.StatisticsDataRecordAssembleDbto;
import com.braletor.tdt.model.type.statistics.StatisticsDimensionType;
import com.braletor.tdt.service.statistics.AbstractDimensionStatistics;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@DimensionFlag("userRetail")
@Component
public class UserRetailDimensionStatistics extends AbstractDimensionStatistics<UserRetailDimensionStatistics, StatisticsDimensionType.EmptyParams> {
	
	@Autowired
	private StatisticsDataRecordAssembleDao statisticsDataRecordAssembleDao;
	
	@Override
	public String showDimensionKey() {
		return findInstanceFlagDimensionKey();
	}

	@Override
	public AbstractSummationAmount statisticsByDateRegion(StatisticsDimensionType.EmptyParams params, Date fromDate, Date toDate){
		// Filters by this dimension's key, the same key that saveStatisticsHistory writes on each
		// record it inserts. The params argument is not used.
		StatisticsDataRecordAssembleDbto statistics = statisticsDataRecordAssembleDao.selectRecordsStatisticsByDateRange(showDimensionKey(), fromDate, toDate);
		return statistics.mapperAmountBean().fillEmptySumFollowCount();
	}

}
