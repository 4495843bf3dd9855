/*
 * Declares storage for precomputed time overviews keyed by report type, appid, time section type
 * and creation date. It reads a range of rows or one section, and deletes one report type's rows
 * for an appids string.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.date.TimeSectionType;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.type.ReportType;

import java.util.Date;
import java.util.List;

public interface ReportOverviewDao extends DefaultBaseDao<Integer, ReportTimeOverviewDbto> {

	List<ReportTimeOverviewDbto> selectByRange(ReportType type, String appid, TimeSectionType sectionType, Date beginDate, Date endDate);

	ReportTimeOverviewDbto selectOneOverview(ReportType type, String appid, TimeSectionType sectionType, Date createDate);

	int deleteByReportType(ReportType type, String appids);

}
