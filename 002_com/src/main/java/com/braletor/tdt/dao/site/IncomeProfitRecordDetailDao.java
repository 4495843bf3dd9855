/*
 * Declares queries over income profit record details: lookups by money record, income user, order
 * or strategy type, plus report aggregates (overview totals, earliest creation date, top entries
 * per user) bounded by dates. Abstract methods are bound by the persistence layer behind
 * DefaultBaseDao. The default methods build a MapParams filter and pass it to the inherited
 * selectByMap. The two filtered default lists are ordered descending by f_create_date.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.IncomeProfitRecordDetailDbto;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.type.ProfitStrategyType;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface IncomeProfitRecordDetailDao extends DefaultBaseDao<Integer, IncomeProfitRecordDetailDbto> {

    /**
     * 根据流水记录id查询对应的利润流水明细
     *
     * @param stackMoneyRecordId 金额记录id
     * @return 利润流水
     */
    List<IncomeProfitRecordDetailDbto> selectByRecordId(int stackMoneyRecordId);

    /**
     * Takes a set of income pattern values, while selectOverviewAndIncomePatternEqual further down
     * takes a single pattern string for the same kind of summary.
     */
    ReportTimeOverviewDbto selectOverview(Set<String> incomePattern, Date payDateFrom, Date payDateTo);

    /**
     * Earliest creation date among rows whose income pattern is in the given set, usable as the
     * lower bound when a report range starts.
     */
    Date selectMinCreateDate(Set<String> incomePattern);

    /**
     * 通过用户分组查询用户的利润前几的金额
     *
     * @param strategyTypes 利润策略类型
     * @param top           前排序
     * @return 用户前top排序
     */
    List<ReportOverviewTopItemDbto> selectGroupByUserTop(Set<ProfitStrategyType> strategyTypes, int top, Date fromDate, Date toDate);

    /**
     * 通过收益用户id查询
     *
     * @param incomeUserId 收益用户id，注意是收益用户id不是支付方
     * @param strategyType 策略类型
     * @return 利润流水
     */
    List<IncomeProfitRecordDetailDbto> selectByIncomeUserId(int incomeUserId, ProfitStrategyType strategyType);

    default List<IncomeProfitRecordDetailDbto> selectAllForPattern(ProfitStrategyType strategyType) {
        // The strategy type goes in under the parameter key incomePattern, while selectByQueryer
        // filters the same data through the column name f_income_pattern.
        MapParams mapParams = MapParams.build().paramIfAbsent("incomePattern", strategyType)
                .descBy("f_create_date");
        return selectByMap(mapParams);
    }

    /**
     * The dates go through runRequire as lower and upper bounds on f_create_date. Each set goes
     * through addInFieldIfAbsent as an IN condition on its own column, and all conditions go into
     * one MapParams.
     */
    default List<IncomeProfitRecordDetailDbto> selectByQueryer(Set<ProfitStrategyType> strategyTypes,
                                                               Date payDateFrom, Date payDateTo,
                                                               Set<Integer> incomeUserIds, Set<Integer> payUserIds, Set<Integer> goodsIds) {
        MapParams mapParams = MapParams.build()
                .runRequire(payDateFrom, params -> params.dateAfter("f_create_date", payDateFrom))
                .runRequire(payDateTo, params -> params.dateBefore("f_create_date", payDateTo))
                .addInFieldIfAbsent("f_income_pattern", strategyTypes)
                .addInFieldIfAbsent("f_income_user_id", incomeUserIds)
                .addInFieldIfAbsent("f_pay_user_id", payUserIds)
                .addInFieldIfAbsent("f_goods_id", goodsIds)
                .descBy("f_create_date");
        return selectByMap(mapParams);
    }

    /**
     * 查询到前多少的收益利润条目
     */
    List<ReportOverviewTopItemDbto> selectOverviewTopAndIncomePatternEqual(String incomePattern, Integer top, Date fromDate, Date toDate);

    /**
     * 查询时间段内利润流水情况
     *
     * @param incomePattern 模式
     * @param fromDate      起始时间
     * @param toDate        截止时间
     * @return 收益概况
     */
    ReportTimeOverviewDbto selectOverviewAndIncomePatternEqual(String incomePattern, Date fromDate, Date toDate);

    /**
     * Filters by the key orderId but sets no ordering, unlike the two list defaults above, so rows
     * come back in whatever order the query yields.
     */
    default List<IncomeProfitRecordDetailDbto> selectByOrder(int orderId) {
        MapParams mapParams = MapParams.build("orderId", orderId);
        return selectByMap(mapParams);
    }

}
