/*
 * Reads stored top-item overviews by report type, key and time section. A single item is pinned
 * down by an additional itemKey.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.util.date.TimeSectionType;
import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.type.ReportType;

import java.util.Date;
import java.util.List;

public interface ReportOverviewTopItemDao extends DefaultBaseDao<Integer, ReportOverviewTopItemDbto> {

    List<ReportOverviewTopItemDbto> selectByRange(ReportType reportType, String key, TimeSectionType timeSection, Date fromDate, Date toDate);

    /**
     * Unlike selectByRange, it needs itemKey to pick one item within the report key and date.
     */
    ReportOverviewTopItemDbto selectOneOverview(ReportType reportType, String key, String itemKey, TimeSectionType timeSection, Date date);
}
