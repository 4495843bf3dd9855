/*
 * Report queries over mock profit record details: a per-user top list filtered by income pattern,
 * a summed overview for a date range, and a top list of mock profit. Each method builds a
 * MapParams filter and runs a named mapped statement through the SQL session. The overview's
 * statement id is resolved once into a field, while the other methods create theirs on each call.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.IncomeProfitMockRecordDetailDao;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.IncomeProfitMockRecordDetailDbto;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.type.ProfitStrategyType;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Component;

@Component
public class IncomeProfitMockRecordDetailDaoImpl extends SiteDefaultBaseDaoImpl<IncomeProfitMockRecordDetailDbto> implements IncomeProfitMockRecordDetailDao {

    @Override
    public String getNamespace() {
        return IncomeProfitMockRecordDetailDao.class.getName();
    }

    private final String sqlSelectOverview = createStatement("selectOverview");

    @Override
    public List<ReportOverviewTopItemDbto> selectGroupByUserTop(Set<ProfitStrategyType> incomePatterns, int top, Date fromDate, Date toDate) {
        AssertUtil.assertMethodRequire(incomePatterns, "incomePatterns");
        // Keeps rows whose f_income_pattern is in incomePatterns and whose f_record_date falls in
        // the range, then takes top rows starting at offset 0.
        List<ReportOverviewTopItemDbto> list = getSqlSession().selectList(super.createStatement("selectUserGroupByMap"), MapParams.build()
                .addInField("f_income_pattern", incomePatterns)
                .limit(0, top)
                .dateRange("f_record_date", fromDate, toDate)
        );
        //循环设置为序号
        for (int i = 0; i < list.size(); i++) {
            // Ranks are zero-based in list order, so the first row gets 0 and the third gets 2; an
            // empty list skips the loop.
            list.get(i).setOrder(i);
        }
        return list;
    }

    @Override
    public ReportTimeOverviewDbto selectOverview(Date fromDate, Date toDate) {
        ReportTimeOverviewDbto overview = getSqlSession().selectOne(sqlSelectOverview, MapParams.build()
                .dateRange("f_record_date", fromDate, toDate));
        // The row is passed through sureNotNullSumMaxMin rather than returned exactly as the
        // statement read it.
        return overview.sureNotNullSumMaxMin();
    }

    @Override
    public List<ReportOverviewTopItemDbto> selectMockProfitOverviewTop(Integer top, Date fromDate, Date toDate) {
        // Unlike the other two queries, this date range applies to f_create_date instead of
        // f_record_date.
        return getSqlSession().selectList(super.createStatement("selectMockProfitOverviewTop"),
                MapParams.build().limit(0, top).dateRange("f_create_date", fromDate, toDate));
    }
}
