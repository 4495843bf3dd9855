/*
 * DAO for StockUserBackTokeoutTaskDbto on ValidateDefaultBaseDao, adding one query that filters by
 * a set of user ids and a surplus money range, with an optional QuerySorter.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.util.page.QuerySorter;
import com.braletor.tdt.dao.ValidateDefaultBaseDao;
import com.braletor.tdt.model.dbto.site.StockUserBackTokeoutTaskDbto;

import java.util.List;
import java.util.Set;

public interface StockUserBackTokeoutTaskDao extends ValidateDefaultBaseDao<StockUserBackTokeoutTaskDbto> {

    /**
     * 按申请用户与金额区间查询提取任务, 条件为空时不过滤; 可按金额(money)排序
     */
    List<StockUserBackTokeoutTaskDbto> selectByFilter(Set<Integer> userIds, Integer surplusMoneyFrom,
            Integer surplusMoneyTo, QuerySorter querySorter);
}
