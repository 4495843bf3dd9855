/*
 * Provides order data access: report aggregates by pay date (overview totals, earliest pay date,
 * top salesmen and goods), lookups by mall order number, salesman, pay user or id, and
 * single-field updates. Each update default fills a fresh OrderDbto with only the field to change
 * and passes it to an inherited update-by-id method. How failure is reported differs per method:
 * an assertion, a boolean result, or updateHaveDataById's own handling. selectByFilter is the
 * general query, combining optional value sets with an optional pay-date range.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.page.SectionUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.OrderDbto;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.type.OrderRebateStatusType;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface MallMapperOrderDao extends DefaultBaseDao<Integer, OrderDbto> {
    ReportTimeOverviewDbto selectOverview(int goodsId, Date payDateFrom, Date payDateTo);

    ReportTimeOverviewDbto selectOverviewAcceptNull(Date payDateFrom, Date payDateTo);

    ReportTimeOverviewDbto selectOverview(Date payDateFrom, Date payDateTo);

    /**
     * 查询商品最小付款日期
     *
     * @param goodsId 商品id
     * @return 付款日期
     */
    Date selectMinPayDateByGoods(int goodsId);

    /**
     * 查询表里面最小的订单付款日期
     *
     * @return 付款日期
     */
    Date selectMinPayDateByGoods();

    List<OrderDbto> selectByPayDate(Date payDateFrom, Date payDateTo);

    /**
     * 通过销售员分组查询金额前多少的金额
     *
     * @param top           前多少
     * @param payDateFrom   从时间
     * @param payDateTo     至时间
     * @return 销售额报告用户
     */
    List<ReportOverviewTopItemDbto> selectSalesmanUserGroupByMap(int top, Date payDateFrom, Date payDateTo);

    OrderDbto selectByMallNo(String mallOrderNo);

    /**
     * 通过过滤条件查询订单
     *
     * @param payDateFrom       付款起始时间
     * @param payDateTo         付款截止时间
     * @param goodsIds          商品过滤
     * @param salesmanUserIds   销售过滤
     * @param payUserIds        支付用户过滤
     * @param mallOrderNos      商家订单号过滤
     * @return 订单
     */
    default List<OrderDbto> selectByFilter(Date payDateFrom, Date payDateTo,
                                           Set<Integer> goodsIds,
                                           Set<Integer> salesmanUserIds,
                                           Set<Integer> payUserIds,
                                           Set<String> mallOrderNos) {
        // Each set below is a filter only when non-null. A non-null but empty set is rejected as a
        // bad request rather than matching nothing. Example: goodsIds = null leaves goods
        // unfiltered, while goodsIds = {} fails with the goods message.
        MapParams mapParams = MapParams.build().orderBy("f_pay_date", true);
        if (goodsIds != null) {
            AssertUtil.assertNoBadReq(goodsIds.size() > 0, Status.BadReq.noReq, "根据商品筛选时商品数不能为0");
            mapParams.addInField("f_goods_id", goodsIds);
        }
        if (salesmanUserIds != null) {
            AssertUtil.assertNoBadReq(salesmanUserIds.size() > 0, Status.BadReq.noReq, "根据销售员筛选时销售员数不能为0");
            mapParams.addInField("f_salesman_user_id", salesmanUserIds);
        }
        if (payUserIds != null) {
            AssertUtil.assertNoBadReq(payUserIds.size() > 0, Status.BadReq.noReq, "根据付款人筛选时付款人数不能为0");
            mapParams.addInField("f_pay_user_id", payUserIds);
        }
        if (mallOrderNos != null) {
            AssertUtil.assertNoBadReq(mallOrderNos.size() > 0, Status.BadReq.noReq, "根据商家订单号筛选时商家订单号数不能为0");
            mapParams.addInField("f_mall_order_no", mallOrderNos);
        }
        // assertSameStatus checks that both dates are present or both absent, as its message
        // states. Only when it returns true is the range added on f_pay_date.
        boolean nonNullableCheck = AssertUtil.assertSameStatus("起始时间和结束时间必须同时有或同时没有", payDateFrom, payDateTo);
        if (nonNullableCheck) {
            mapParams.dateRange("f_pay_date", payDateFrom, payDateTo);
        }
        return selectByMap(mapParams);
    }

    /**
     * Writes only useStackUserId. Checking the update and building the error from the format text
     * and user id are left to the inherited updateHaveDataById.
     */
    default void updateFillUseStackUserIdById(int orderId, int useStackUserId) {
        OrderDbto orderDbto = new OrderDbto();
        orderDbto.setUseStackUserId(useStackUserId);
        updateHaveDataById(orderId, orderDbto,
                "修改订单:[%s]的使用库存用户id修改不成功:%s", useStackUserId);
    }

    /**
     * Reports the outcome instead of throwing: true only when exactly one row changed, so an
     * unknown order id gives false and the caller decides what to do.
     */
    default boolean updateFillSalesmanById(int orderId, int salesmanUserId) {
        OrderDbto orderDbto = new OrderDbto();
        orderDbto.setSalesmanUserId(salesmanUserId);
        int updateCount = updateById(orderId, orderDbto);
        return updateCount == 1;
    }

    /**
     * Filters by the key salesmanUserId rather than a column name as selectByFilter does, and sets
     * no ordering.
     */
    default List<OrderDbto> selectByBySalesman(int salesmanUserId) {
        return selectByMap(MapParams.build("salesmanUserId", salesmanUserId));
    }

    default void updateRebateStatusById(int orderId, OrderRebateStatusType rebateStatus) {
        OrderDbto orderDbto = new OrderDbto();
        orderDbto.setRebateStatus(rebateStatus);
        // rebateStatus is checked before any write, so a null status never reaches updateById. The
        // following assertion fails unless exactly one row changed, for example zero rows for an
        // unknown order id.
        AssertUtil.assertMethodRequire(rebateStatus, "rebateStatus");
        int success = updateById(orderId, orderDbto);
        AssertUtil.assertStoreSuccess(success == 1, "修改订单:[%s]返利状态:[%s]失败", orderId, rebateStatus);
    }

    default List<OrderDbto> selectByPayUser(int userId) {
        return selectByMap(MapParams.build("payUserId", userId));
    }

    List<ReportOverviewTopItemDbto> selectSalesmanGoodsIdTopByGoodsId(Integer goodsId, int top, Date fromDate, Date toDate);

    ReportTimeOverviewDbto selectGoodsIdTimeOverview(Date fromDate, Date toDate);

    default List<OrderDbto> selectByIds(Set<Integer> goodOrderIds) {
        // An empty set short-circuits to SectionUtil.createEmptyPage() without querying. A null
        // set throws NullPointerException here.
        if (goodOrderIds.isEmpty()) {
            return SectionUtil.createEmptyPage();
        }
        MapParams mapParams = MapParams.build()
                .addInField("f_id", goodOrderIds);
        return selectByMap(mapParams);
    }
}
