/*
 * Data access for income order distribution records, built on the site base DAO. It looks records
 * up by profit strategy, by a single order or by a batch of order ids, and it can also list them
 * all. List queries sort by f_create_date in descending order. The batch query runs a named mapped
 * statement directly through the SQL session.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.IncomeOrderDistributeRecordDao;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.IncomeOrderDistributeRecordDbto;
import com.braletor.trace.model.type.ProfitStrategyType;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class IncomeOrderDistributeRecordDaoImpl extends SiteDefaultBaseDaoImpl<IncomeOrderDistributeRecordDbto> implements IncomeOrderDistributeRecordDao {

    @Override
    public String getNamespace() {
        return IncomeOrderDistributeRecordDao.class.getName();
    }

    @Override
    public List<IncomeOrderDistributeRecordDbto> selectByStrategy(ProfitStrategyType strategyType) {
        String strategyKey = null;
        // team maps to haveTeam and retail maps to haveRetail; any other strategy leaves
        // strategyKey null, and a null strategyType throws NullPointerException at the switch
        // itself.
        switch (strategyType) {
            case team:
                strategyKey = "haveTeam";
                break;
            case retail:
                strategyKey = "haveRetail";
                break;
        }
        // For retail, this filters on haveRetail = true and returns the newest records first.
        return selectByMap(MapParams.build(strategyKey, true).descBy("f_create_date"));
    }

    @Override
    public IncomeOrderDistributeRecordDbto selectByOrder(int orderId) {
        // Filters on the orderId key and expects at most one matching record.
        return selectOnlyOneByMap(MapParams.build("orderId", orderId));
    }

    @Override
    public List<IncomeOrderDistributeRecordDbto> selectByOrderIds(int[] orderIds) {
        // The null check must come first because the next line reads orderIds.length while
        // building its arguments.
        AssertUtil.assertNoBadReq(orderIds != null, Status.BadReq.illParam, "订单orderIds不能为空");
        AssertUtil.assertNoBadReq(orderIds.length > 0, Status.BadReq.illParam, "在批量查询的时候至少要查询一个订单");
        return getSqlSession().selectList(super.createStatement("selectByOrderIds"), MapParams.build("orderIds", orderIds));
    }

    @Override
    public List<IncomeOrderDistributeRecordDbto> selectAll() {
        return selectByMap(MapParams.build().descBy("f_create_date"));
    }
}
