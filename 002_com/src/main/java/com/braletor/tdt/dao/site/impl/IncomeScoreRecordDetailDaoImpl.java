/*
 * Lists per-user top entries from income score record detail rows, limited to the first top rows
 * and filtered to a create-date range. The positions in the result are written back into each
 * item.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.IncomeScoreRecordDetailDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.IncomeScoreRecordDetailDbto;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class IncomeScoreRecordDetailDaoImpl extends SiteDefaultBaseDaoImpl<IncomeScoreRecordDetailDbto>
        implements IncomeScoreRecordDetailDao {

    @Override
    public String getNamespace() {
        return IncomeScoreRecordDetailDao.class.getName();
    }

    @Override
    public List<ReportOverviewTopItemDbto> selectGroupByUserTop(int top, Date fromDate, Date toDate) {
        List<ReportOverviewTopItemDbto> list = getSqlSession().selectList(
                super.createStatement("selectUserGroupByMap"),
                MapParams.build()
                        .limit(0, top)
                        .dateRange("f_create_date", fromDate, toDate));
        // Order is the zero-based list index, so the first row returned by selectUserGroupByMap
        // gets 0 and the fifth gets 4.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setOrder(i);
        }
        return list;
    }
}
