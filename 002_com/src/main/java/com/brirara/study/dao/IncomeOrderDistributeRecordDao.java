/*
 * Order distribution record access: queries by profit strategy, by single order, and by sets or
 * arrays of order ids or record ids. The set-based defaults return an empty list for an empty set
 * and otherwise build an IN filter for selectByMap; the deprecated record-id variant forwards to
 * selectByIds.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.IncomeOrderDistributeRecordDbto;
import com.braletor.trace.model.type.ProfitStrategyType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public interface IncomeOrderDistributeRecordDao extends 
	DefaultBaseDao<Integer, IncomeOrderDistributeRecordDbto>{

	/**
	 * 指定分润条件的订单
	 * @param strategy
	 * @return 
	 */
	List<IncomeOrderDistributeRecordDbto> selectByStrategy(ProfitStrategyType strategy);

	/**
	 * 挑选出所有的订单
	 * 
	 * @return
	 */
	@Override
	List<IncomeOrderDistributeRecordDbto> selectAll();

	/**
	 * 某一个订单ID
	 * @param orderId
	 * @return
	 */
	IncomeOrderDistributeRecordDbto selectByOrder(int orderId);

	default List<IncomeOrderDistributeRecordDbto> selectByOrderIds(Set<Integer> orderIds) {
		AssertUtil.assertMethodRequire(orderIds, "orderIds");
		// An empty order id set returns an empty list before any IN filter is built.
		if(orderIds.size() == 0) {
			return new ArrayList<>();
		}
		return this.selectByMap(MapParams.build()
				.addInField("f_order_Id", orderIds));
	}

	/**
	 * The array overload is abstract and left to the mapper, unlike the Set version above.
	 */
	List<IncomeOrderDistributeRecordDbto> selectByOrderIds(int[] orderIds);
	
	default List<IncomeOrderDistributeRecordDbto> selectByIds(Set<Integer> recordIds) {
		// An empty record id set short-circuits to an empty list without querying.
		if(recordIds.size() == 0) {
			return new ArrayList<>();
		}
		return this.selectByMap(MapParams.build()
				.addInField("f_id", recordIds));
	}

	@Deprecated
	default List<IncomeOrderDistributeRecordDbto> selectByRecordIds(LinkedHashSet<Integer> recordIds) {
		// A LinkedHashSet is a Set, so this forwards directly to selectByIds.
		return this.selectByIds(recordIds);
	}
	
}
