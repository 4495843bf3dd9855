/*
 * Reads and deletes stored time overviews. A row is addressed by report type, key, time section
 * and date. selectByRange covers a date span, and selectOneOverview returns the row for a single
 * date.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.util.date.TimeSectionType;
import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.type.ReportType;

import java.util.Date;
import java.util.List;

public interface ReportOverviewDao extends DefaultBaseDao<Integer, ReportTimeOverviewDbto> {
    /**
     * fromDate and toDate bound the dates, and timeSection selects the granularity of the rows.
     */
    List<ReportTimeOverviewDbto> selectByRange(ReportType reportType, String key, TimeSectionType timeSection, Date fromDate, Date toDate);

    ReportTimeOverviewDbto selectOneOverview(ReportType reportType, String key, TimeSectionType timeSection, Date date);

    /**
     * 根据 key 删除数据
     */
    int deleteByReportType(ReportType reportType, String key);

}
