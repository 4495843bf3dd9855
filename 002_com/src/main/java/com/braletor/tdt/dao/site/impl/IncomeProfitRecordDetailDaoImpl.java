/*
 * Reads income profit record detail rows and report aggregates over them through named SQL
 * statements. Each method builds a MapParams filter from create-date ranges, income-pattern IN
 * lists or equality, row limits or ordering. It then either hands the filter to the inherited
 * selectByMap or runs it on getSqlSession under a statement id. Overview aggregates pass their
 * single row through sureNotNullSumMaxMin before returning, and top-N lists are numbered by their
 * position.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.IncomeProfitRecordDetailDao;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.IncomeProfitRecordDetailDbto;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.type.ProfitStrategyType;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Component;

@Component
public class IncomeProfitRecordDetailDaoImpl extends SiteDefaultBaseDaoImpl<IncomeProfitRecordDetailDbto>
        implements IncomeProfitRecordDetailDao {

    /**
     * Both statement ids are resolved once when the instance is created and reused by
     * selectOverview and selectMinCreateDate, while the other direct queries call createStatement
     * on each call.
     */
    private final String sqlSelectOverview = createStatement("selectOverview");
    private final String sqlSelectMinCreateDate = createStatement("selectMinCreateDate");

    @Override
    public String getNamespace() {
        return IncomeProfitRecordDetailDao.class.getName();
    }

    @Override
    public List<IncomeProfitRecordDetailDbto> selectByRecordId(int recordId) {
        // The recordId argument is matched under the distributeRecordId key, not under a key named
        // recordId.
        return selectByMap(MapParams.build("distributeRecordId", recordId));
    }

    @Override
    public ReportTimeOverviewDbto selectOverview(Set<String> incomePattern, Date fromDate, Date toDate) {
        MapParams params = MapParams.build()
                .dateRange("f_create_date", fromDate, toDate)
                .addInField("f_income_pattern", incomePattern);
        ReportTimeOverviewDbto overview = getSqlSession().selectOne(sqlSelectOverview, params);
        // Callers get whatever sureNotNullSumMaxMin yields for the aggregated row, not the raw row
        // from the statement.
        return overview.sureNotNullSumMaxMin();
    }

    @Override
    public Date selectMinCreateDate(Set<String> incomePattern) {
        return getSqlSession().selectOne(sqlSelectMinCreateDate, MapParams.build().addInField("f_income_pattern", incomePattern));
    }

    @Override
    public List<ReportOverviewTopItemDbto> selectGroupByUserTop(Set<ProfitStrategyType> incomePatterns, int top, Date fromDate, Date toDate) {
        AssertUtil.assertMethodRequire(incomePatterns, "incomePatterns");
        List<ReportOverviewTopItemDbto> list = getSqlSession().selectList(
                super.createStatement("selectUserGroupByMap"),
                MapParams.build().addInField("f_income_pattern", incomePatterns).limit(0, top)
                        .dateRange("f_create_date", fromDate, toDate));
        // Each row's order is its zero-based index in the returned list, so the ranking follows
        // whatever ordering the statement applies; three rows get 0, 1 and 2.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setOrder(i);
        }
        return list;
    }

    @Override
    public List<IncomeProfitRecordDetailDbto> selectByIncomeUserId(int incomeUserId, ProfitStrategyType incomePattern) {
        MapParams params = MapParams.build("incomeUserId", incomeUserId).param("incomePattern", incomePattern);
        // The true flag sits in the same position where IncomeSurplusSumDaoImpl.selectByFilter
        // passes its desc flag.
        params.orderBy("f_create_date", true);
        return this.selectByMap(params);
    }

    @Override
    public List<ReportOverviewTopItemDbto> selectOverviewTopAndIncomePatternEqual(String incomePattern, Integer top, Date fromDate, Date toDate) {
        // top is boxed here and passed straight to limit(0, top), so a null top reaches limit as
        // null.
        return getSqlSession().selectList(
                super.createStatement("selectOverviewTopAndIncomePatternEqual"),
                MapParams.build()
                        .paramIfAbsent("incomePattern", incomePattern)
                        .dateRange("f_create_date", fromDate, toDate)
                        .limit(0, top)
        );
    }

    @Override
    public ReportTimeOverviewDbto selectOverviewAndIncomePatternEqual(String incomePattern, Date fromDate, Date toDate) {
        MapParams params = MapParams.build("incomePattern", incomePattern)
                .dateRange("f_create_date", fromDate, toDate);
        ReportTimeOverviewDbto overview = getSqlSession().selectOne("selectOverviewAndIncomePatternEqual", params);
        return overview.sureNotNullSumMaxMin();
    }
}
