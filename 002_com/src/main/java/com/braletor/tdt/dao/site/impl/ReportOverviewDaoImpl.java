/*
 * Reads and deletes time-bucketed report overview rows, keyed by report type, sub type, time unit
 * and a date point. Both selects replace a null subType with "0" before querying, so a caller
 * passing null matches rows stored with "0".
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.util.date.TimeSectionType;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.ReportOverviewDao;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.type.ReportType;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class ReportOverviewDaoImpl extends SiteDefaultBaseDaoImpl<ReportTimeOverviewDbto> implements ReportOverviewDao {

	@Override
	public String getNamespace() {
		return ReportOverviewDao.class.getName();
	}

	/**
	 * Returns every row for the type, subType and time unit whose f_date_point lies between
	 * fromDate and toDate.
	 */
	@Override
	public List<ReportTimeOverviewDbto> selectByRange(ReportType reportType, String subType, TimeSectionType timeSectionType,
			Date fromDate, Date toDate) {
		subType = subType == null ? "0" : subType;
		return this.selectByMap(MapParams.build("reportType", reportType).param("subType", subType)
				.param("timeUnit", timeSectionType).dateRange("f_date_point", fromDate, toDate));
	}

	/**
	 * Looks up the single row at an exact datePoint rather than a range.
	 */
	@Override
	public ReportTimeOverviewDbto selectOneOverview(ReportType reportType, String subType,
			TimeSectionType timeSectionType, Date datePoint) {
		subType = subType == null ? "0" : subType;
		return this.selectOnlyOneByMap(MapParams.build("reportType", reportType).param("subType", subType)
				.param("timeUnit", timeSectionType).param("datePoint", datePoint));
	}

	/**
	 * Deletes by report type and subType and returns the count from the session's delete.
	 */
	@Override
	public int deleteByReportType(ReportType reportType, String subType) {
		return getSqlSession().delete("deleteByReportType",
				MapParams.build("reportType", reportType).param("subType", subType));
	}

}
