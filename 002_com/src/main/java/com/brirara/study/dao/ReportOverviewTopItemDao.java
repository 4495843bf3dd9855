/*
 * Declares storage for precomputed top-item rows, keyed by report type, appid and time section
 * type like the time overviews, plus an itemKey so that one item in one section and date can be
 * addressed.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.date.TimeSectionType;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.type.ReportType;

import java.util.Date;
import java.util.List;

public interface ReportOverviewTopItemDao extends DefaultBaseDao<Integer, ReportOverviewTopItemDbto> {

	List<ReportOverviewTopItemDbto> selectByRange(ReportType type, String appid, TimeSectionType sectionType, Date beginDate, Date endDate);

	ReportOverviewTopItemDbto selectOneOverview(ReportType type, String appid, String itemKey, TimeSectionType sectionType, Date createDate);

}
