/*
 * Profit detail record access with plain lookups and reporting queries. Reporting methods take a
 * set of income patterns or a single pattern plus a date range and return overview totals,
 * earliest create dates or top-user lists. The default query methods assemble MapParams
 * conditionally, adding each filter only when its argument is given, and return rows newest create
 * date first.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.IncomeProfitRecordDetailDbto;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.type.ProfitStrategyType;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface IncomeProfitRecordDetailDao extends 
	DefaultBaseDao<Integer, IncomeProfitRecordDetailDbto>{

	List<IncomeProfitRecordDetailDbto> selectByRecordId(int recordId);

	/**
	 * 概览数据
	 * @param incomePatterns
	 * @param beginDate
	 * @param endDate
	 * @return
	 */
	ReportTimeOverviewDbto selectOverview(Set<String> incomePatterns, Date beginDate, Date endDate);

	Date selectMinCreateDate(Set<String> incomePatterns);

	/**
	 * 后台观察的时候
	 * @param patterns
	 * @param limit
	 * @param beginDate
	 * @param endDate
	 * @return
	 */
	List<ReportOverviewTopItemDbto> selectGroupByUserTop(
			Set<ProfitStrategyType> patterns, int limit, Date beginDate, Date endDate);

	List<IncomeProfitRecordDetailDbto> selectByIncomeUserId(int userId, ProfitStrategyType pattern);

	/**
	 * 按策略查询全部记录, 策略为空时不限
	 * @param pattern 策略类型
	 * @return
	 */
	default List<IncomeProfitRecordDetailDbto> selectAllForPattern(ProfitStrategyType pattern) {
		MapParams params = MapParams.build()
				.paramIfAbsent("incomePattern", pattern)
				.descBy("f_create_date");
		return this.selectByMap(params);
	};
	
	/**
	 * 日期区间和策略为条件
	 */
	default List<IncomeProfitRecordDetailDbto> selectByQueryer(
			Set<ProfitStrategyType> incomePatterns, Date createDateBegin, Date createDateEnd, 
			Set<Integer> incomeUserIds, Set<Integer> payUserIds, Set<Integer> goodsIds) {
		MapParams params = MapParams.build()
			.runRequire(createDateBegin, mp -> mp
					.dateAfter("f_create_date", createDateBegin))
			.runRequire(createDateEnd, mp -> mp
					.dateBefore("f_create_date", createDateEnd))
			.addInFieldIfAbsent("f_income_pattern", incomePatterns)
			.addInFieldIfAbsent("f_income_user_id", incomeUserIds)
			.addInFieldIfAbsent("f_pay_user_id", payUserIds)
			.addInFieldIfAbsent("f_goods_id", goodsIds)
			.descBy("f_create_date");
		return this.selectByMap(params);
	}

	/**
	 * 推荐排行
	 * @param incomePattern
	 * @param top
	 * @param beginDate
	 * @param endDate
	 * @return
	 */
	List<ReportOverviewTopItemDbto> selectOverviewTopAndIncomePatternEqual(
			String incomePattern, Integer top,Date beginDate, Date endDate);

	/**
	 * 具体的某一种查询
	 * @param incomePattern
	 * @param beginDate
	 * @param endDate
	 * @return
	 */
	ReportTimeOverviewDbto selectOverviewAndIncomePatternEqual(
			String incomePattern, Date beginDate, Date endDate);

	default List<IncomeProfitRecordDetailDbto> selectByOrder(int orderId) {
		// Matches on the orderId key and returns every detail row for that order, possibly
		// several.
		MapParams params = MapParams.build("orderId", orderId);
		return this.selectByMap(params);
	}


	
	
}
