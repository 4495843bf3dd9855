/*
 * Provides the DAO for StockUserBackTokeoutTaskDbto rows, adding one filtered, optionally sorted
 * list query on top of the inherited operations.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.util.page.QuerySorter;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.StockUserBackTokeoutTaskDao;
import com.braletor.tdt.model.dbto.site.StockUserBackTokeoutTaskDbto;

import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
public class StockUserBackTokeoutTaskDaoImpl extends SiteDefaultBaseDaoImpl<StockUserBackTokeoutTaskDbto>
		implements StockUserBackTokeoutTaskDao {

	@Override
	public String getNamespace() {
		return StockUserBackTokeoutTaskDao.class.getName();
	}

	@Override
	public List<StockUserBackTokeoutTaskDbto> selectByFilter(Set<Integer> userIds, Integer surplusMoneyFrom,
			Integer surplusMoneyTo, QuerySorter querySorter) {
		// Each filter is added only when its input is present: a null or empty userIds set adds no
		// user filter, and the money range is added when either bound is non-null.
		MapParams params = MapParams.build()
				.runIf(!CollectionUtils.isEmpty(userIds), mapParams -> mapParams.addInField("f_apply_user_id", userIds))
				.runIf(surplusMoneyFrom != null || surplusMoneyTo != null, mapParams -> mapParams.numberBetween("f_money", surplusMoneyFrom, surplusMoneyTo))
				.runIf(querySorter != null, querySorter == null ? null
						: querySorter.fillSorterProcess(MapParams.build("money", "f_money").asMapFunction()));
		return this.selectByMap(params);
	}
}
