/*
 * Data access for income order distribution records: lookups by strategy, by one order, by order
 * ids given as a set or an int array, and by record ids.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.IncomeOrderDistributeRecordDbto;
import com.braletor.trace.model.type.ProfitStrategyType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public interface IncomeOrderDistributeRecordDao extends DefaultBaseDao<Integer, IncomeOrderDistributeRecordDbto>
{

	List<IncomeOrderDistributeRecordDbto> selectByStrategy(ProfitStrategyType strategy);

	@Override
	List<IncomeOrderDistributeRecordDbto> selectAll();

	IncomeOrderDistributeRecordDbto selectByOrder(int orderId);

	default List<IncomeOrderDistributeRecordDbto> selectByOrderIds(Set<Integer> orderIds)
	{
		AssertUtil.assertMethodRequire(orderIds, "orderIds");
		// An empty order id set returns a new empty list without querying the store.
		if(orderIds.size() == 0)
		{
			return new ArrayList<>();
		}
		return selectByMap(MapParams.build().addInField("f_order_Id", orderIds));
	}
	
	/**
	 * Abstract array overload beside the Set default above, which builds its IN filter itself.
	 */
	List<IncomeOrderDistributeRecordDbto> selectByOrderIds(int[] orderIds);

	default List<IncomeOrderDistributeRecordDbto> selectByIds(Set<Integer> recordIds)
	{
		// An empty id set returns a new empty list before any IN filter on f_id is built.
		if(recordIds.size() == 0)
		{
			return new ArrayList<>();
		}
		return selectByMap(MapParams.build().addInField("f_id", recordIds));
	}

	@Deprecated
	default List<IncomeOrderDistributeRecordDbto> selectByRecordIds(LinkedHashSet<Integer> recordIds)
	{
		// Delegates to selectByIds, so the LinkedHashSet is used only as a plain Set.
		return selectByIds(recordIds);
	}

}
