/*
 * Runs order and sales-report queries, mostly filtered on the f_pay_date column. The overview
 * methods fetch one aggregate row. Two of them pass that row through sureNotNullSum,
 * sureNotNullMax and sureNotNullMin, while selectOverviewAcceptNull and selectGoodsIdTimeOverview
 * return it as the session gives it. The top-list methods ask for rows from offset zero with the
 * requested count, and only selectSalesmanUserGroupByMap numbers its rows. The earliest-pay-date
 * lookups share one statement, with goodsId as their only possible filter.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.MallMapperOrderDao;
import com.braletor.trace.model.dbto.OrderDbto;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class MallMapperOrderDaoImpl extends SiteDefaultBaseDaoImpl<OrderDbto> implements MallMapperOrderDao {

	@Override
	public String getNamespace() {
		return MallMapperOrderDao.class.getName();
	}
	
	@Override
	public ReportTimeOverviewDbto selectOverview(int goodsId,Date fromDate,Date toDate){
		MapParams mapParams = MapParams.build("goodsId", goodsId).dateRange("f_pay_date", fromDate, toDate);
		ReportTimeOverviewDbto result = getSqlSession().selectOne(super.createStatement("selectOverview"), mapParams);
		// The statement must yield a row here: a null result would throw NullPointerException on
		// the first chained call.
		return result.sureNotNullSum().sureNotNullMax().sureNotNullMin();
	}
	@Override
	public Date selectMinPayDateByGoods(int goodsId){
		MapParams mapParams = MapParams.build("goodsId", goodsId);
		// Same statement as the parameterless overload, narrowed here by goodsId.
		return getSqlSession().selectOne(super.createStatement("selectMinPayDate"), mapParams);
	}

	@Override
	public List<OrderDbto> selectByPayDate(Date payDateFrom, Date payDateTo) {
		// Only the pay-date range is set, so every order paid in that range comes back through the
		// inherited list select.
		return selectByMap(MapParams.build().dateRange("f_pay_date", payDateFrom, payDateTo));
	}

	@Override
	public ReportTimeOverviewDbto selectOverviewAcceptNull(Date fromDate, Date toDate) {
		MapParams mapParams = MapParams.build().dateRange("f_pay_date", fromDate, toDate);
		// Shares the selectOverview statement with the overload below, but returns the row
		// unchanged, null included.
		return getSqlSession().selectOne(super.createStatement("selectOverview"), mapParams);
	}

	@Override
	public ReportTimeOverviewDbto selectOverview(Date fromDate, Date toDate) {
		MapParams mapParams = MapParams.build().dateRange("f_pay_date", fromDate, toDate);
		ReportTimeOverviewDbto result = getSqlSession().selectOne(super.createStatement("selectOverview"), mapParams);
		return result.sureNotNullSum().sureNotNullMax().sureNotNullMin();
	}
	
	@Override
	public Date selectMinPayDateByGoods(){
		// An empty map, so the minimum pay date is taken across all goods.
		return getSqlSession().selectOne(super.createStatement("selectMinPayDate"), MapParams.build());
	}

	@Override
	public List<ReportOverviewTopItemDbto> selectSalesmanUserGroupByMap(int top, Date fromDate, Date toDate) {
		List<ReportOverviewTopItemDbto> list = getSqlSession().selectList(super.createStatement("selectSalesmanUserGroupByMap"), 
				MapParams.build().limit(0, top).dateRange("f_pay_date", fromDate, toDate));
		// Numbers rows from zero in the order returned; for example, three rows get orders 0, 1
		// and 2.
		for (int i = 0; i < list.size(); i++) {
			list.get(i).setOrder(i);
		}
		return list;
	}

	@Override
	public OrderDbto selectByMallNo(String mallOrderNo) {
		return super.selectOnlyOneByMap(MapParams.build("mallOrderNo", mallOrderNo));
	}

	@Override
	public List<ReportOverviewTopItemDbto> selectSalesmanGoodsIdTopByGoodsId(Integer goodsId, int top, Date fromDate, Date toDate) {
		// goodsId is an Integer and goes into the map as passed. Unlike
		// selectSalesmanUserGroupByMap, this method does not number the rows.
		return getSqlSession().selectList(super.createStatement("selectSalesmanGoodsIdTopByGoodsId"),
				MapParams.build("goodsId", goodsId).dateRange("f_pay_date", fromDate, toDate).limit(0, top));
	}

	@Override
	public ReportTimeOverviewDbto selectGoodsIdTimeOverview(Date fromDate, Date toDate) {
		return getSqlSession().selectOne(super.createStatement("selectGoodsIdTimeOverview"), 
				MapParams.build().dateRange("f_pay_date", fromDate, toDate));
	}

}
