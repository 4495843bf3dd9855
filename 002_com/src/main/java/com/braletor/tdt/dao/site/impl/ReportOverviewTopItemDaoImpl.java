/*
 * Reads ranked top-item rows of time-bucketed reports, using the same keys as the overview rows
 * plus a converge key for single lookups. A null subType is replaced with "0" before each query.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.util.date.TimeSectionType;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.ReportOverviewTopItemDao;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.type.ReportType;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class ReportOverviewTopItemDaoImpl extends SiteDefaultBaseDaoImpl<ReportOverviewTopItemDbto>
		implements ReportOverviewTopItemDao {

	@Override
	public String getNamespace() {
		return ReportOverviewTopItemDao.class.getName();
	}

	@Override
	public List<ReportOverviewTopItemDbto> selectByRange(ReportType reportType, String subType, TimeSectionType timeSectionType,
			Date fromDate, Date toDate) {
		subType = subType == null ? "0" : subType;
		List<ReportOverviewTopItemDbto> list = this.selectByMap(MapParams.build("reportType", reportType)
				.param("subType", subType).param("timeUnit", timeSectionType).dateRange("f_date_point", fromDate, toDate));
		// Stamps each row with its position in the returned order, so three rows get order 0, 1
		// and 2; an empty result is returned untouched.
		for (int i = 0; i < list.size(); i++) {
			list.get(i).setOrder(i);
		}
		return list;
	}

	/**
	 * Like the range query but pinned to one datePoint and one convergeKey, expecting at most one
	 * matching row.
	 */
	@Override
	public ReportOverviewTopItemDbto selectOneOverview(ReportType reportType, String subType, String convergeKey,
			TimeSectionType timeSectionType, Date datePoint) {
		subType = subType == null ? "0" : subType;
		return this.selectOnlyOneByMap(MapParams.build("reportType", reportType).param("subType", subType)
				.param("timeUnit", timeSectionType).param("convergeKey", convergeKey).param("datePoint", datePoint));
	}

}
