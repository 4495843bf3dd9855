/*
 * Accesses mall orders in three ways. It runs report aggregates over pay-date windows. It runs
 * filtered lookups built through MapParams. It runs single-field updates that change one column by
 * order id. The update helpers differ in how a missed row is reported: updateFillSalesmanById
 * returns false, while the use-stack and rebate updates fail through AssertUtil.
 */
package com.brirara.study.dao;

import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.page.SectionUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.OrderDbto;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.type.OrderRebateStatusType;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface MallMapperOrderDao extends DefaultBaseDao<Integer, OrderDbto> {

	ReportTimeOverviewDbto selectOverview(int goodsId,
			Date beginDate,
			Date endDate);

	ReportTimeOverviewDbto selectOverview(Date beginDate,
			Date endDate);

	Date selectMinPayDateByGoods(int goodsId);

	Date selectMinPayDateByGoods();

	List<OrderDbto> selectByPayDate(Date beginDate,
			Date endDate);

	List<ReportOverviewTopItemDbto> selectSalesmanUserGroupByMap(int top,
			Date beginDate,
			Date endDate);

	OrderDbto selectByMallNo(String mallOrderNo);

	/**
	 * Each filter set follows the same rule. If it is null, it adds no condition. If it is empty,
	 * it is rejected as a bad request. Otherwise it becomes an IN condition on its column. Results
	 * are ordered by f_pay_date.
	 */
	default List<OrderDbto> selectByFilter(Date payDateFrom, Date payDateTo, Set<Integer> goodsIds,
			Set<Integer> salesmanUserIds, Set<Integer> payUserIds, Set<String> mallOrderNos) {

		MapParams params = MapParams.build().orderBy("f_pay_date", true);

		// Example: goodsIds {3, 5} adds f_goods_id IN (3, 5), while an empty goodsIds set fails
		// here before any query runs.
		if (goodsIds != null) {
			AssertUtil.assertNoBadReq(goodsIds.size() > 0, Status.BadReq.noReq, "根据商品筛选时商品数不能为0");
			params.addInField("f_goods_id", goodsIds);
		}
		if (salesmanUserIds != null) {
			AssertUtil.assertNoBadReq(salesmanUserIds.size() > 0, Status.BadReq.noReq, "根据销售员筛选时销售员数不能为0");
			params.addInField("f_salesman_user_id", salesmanUserIds);
		}
		if (payUserIds != null) {
			AssertUtil.assertNoBadReq(payUserIds.size() > 0, Status.BadReq.noReq, "根据付款人筛选时付款人数不能为0");
			params.addInField("f_pay_user_id", payUserIds);
		}
		if (mallOrderNos != null) {
			AssertUtil.assertNoBadReq(mallOrderNos.size() > 0, Status.BadReq.noReq, "根据商家订单号筛选时商家订单号数不能为0");
			params.addInField("f_mall_order_no", mallOrderNos);
		}
		// The two pay dates must be both present or both null; if only one is given, the assertion
		// fails with its message. A date range is added only when both are present.
		boolean timeRange = AssertUtil.assertSameStatus("起始时间和结束时间必须同时有或同时没有", payDateFrom, payDateTo);
		if (timeRange) {
			params.dateRange("f_pay_date", payDateFrom, payDateTo);
		}

		return this.selectByMap(params);
	}

	/**
	 * Builds an entity that carries only the new use-stack user id and passes it to
	 * updateHaveDataById together with a failure message template.
	 */
	default void updateFillUseStackUserIdById(int orderId, int useStackUserId) {
		OrderDbto entity = new OrderDbto();
		entity.setUseStackUserId(useStackUserId);
		this.updateHaveDataById(orderId, entity, "修改订单:[%s]的使用库存用户id修改不成功:%s", useStackUserId);
	}

	/**
	 * Returns true only when exactly one row changed. Zero rows, or any other count, gives false
	 * rather than an error.
	 */
	default boolean updateFillSalesmanById(int orderId, int salesmanUserId) {
		OrderDbto entity = new OrderDbto();
		entity.setSalesmanUserId(salesmanUserId);
		if (this.updateById(orderId, entity) == 1) {
			return true;
		}
		return false;
	}

	default List<OrderDbto> selectByBySalesman(int salesmanUserId) {
		return this.selectByMap(MapParams.build("salesmanUserId", salesmanUserId));
	}

	/**
	 * rebateStatus must be non-null. If the update does not touch exactly one row,
	 * assertStoreSuccess fails with the order id and status in the message.
	 */
	default void updateRebateStatusById(int orderId, OrderRebateStatusType rebateStatus) {
		OrderDbto entity = new OrderDbto();
		entity.setRebateStatus(rebateStatus);
		AssertUtil.assertMethodRequire(rebateStatus, "rebateStatus");

		// 操作影响记录数不能为0
		int success = this.updateById(orderId, entity);
		AssertUtil.assertStoreSuccess(success == 1, "修改订单:[%s]返利状态:[%s]失败", orderId, rebateStatus);
	}

	default List<OrderDbto> selectByPayUser(int payUserId) {
		return this.selectByMap(MapParams.build("payUserId", payUserId));
	}

	List<ReportOverviewTopItemDbto> selectSalesmanGoodsIdTopByGoodsId(Integer goodsId,
			int limit,
			Date beginDate,
			Date endDate);

	ReportTimeOverviewDbto selectGoodsIdTimeOverview(Date beginDate,
			Date endDate);

	/**
	 * An empty set returns SectionUtil.createEmptyPage() without querying.
	 */
	default List<OrderDbto> selectByIds(Set<Integer> goodOrderIds) {
		if (goodOrderIds.isEmpty()) {
			return SectionUtil.createEmptyPage();
		}
		return this.selectByMap(MapParams.build().addInField("f_id", goodOrderIds));
	}
}
