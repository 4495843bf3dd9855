/*
 * Reads and updates per-user income surplus sums. Lookups go through MapParams filters passed to
 * the inherited selectByMap or selectOnlyOneByMap. Increments run a separate update statement
 * whose id is resolved once at construction. Sorting by a caller-given name is limited to the
 * names in sorterKeys, which maps each public sorter name to its column.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.IncomeSurplusSumDao;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.IncomeSurplusSumDbto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Component;

@Component
public class IncomeSurplusSumDaoImpl extends SiteDefaultBaseDaoImpl<IncomeSurplusSumDbto>
        implements IncomeSurplusSumDao {

    private final String updateIncrementNumberById = createStatement("updateIncrementNumberById");
    /**
     * The only sorter accepted is surplusMoney, which maps to the column f_surplus_money.
     */
    private Map<String, String> sorterKeys = createSorterKeys();

    @Override
    public String getNamespace() {
        return IncomeSurplusSumDao.class.getName();
    }

    private Map<String, String> createSorterKeys() {
        Map<String, String> keys = new ConcurrentHashMap<>();
        keys.put("surplusMoney", "f_surplus_money");
        return keys;
    }

    @Override
    public IncomeSurplusSumDbto selectByUserId(int userId) {
        return super.selectOnlyOneByMap(MapParams.buildUserId(userId));
    }

    @Override
    public void updateIncrementNumberById(int id, IncomeSurplusSumDbto increment) {
        // The id is written into the caller's increment object, so that object carries this id
        // after the call.
        increment.setId(id);
        getSqlSession().update(updateIncrementNumberById, increment);
    }

    @Override
    public List<IncomeSurplusSumDbto> selectByFilter(Set<Integer> userIds, Integer surplusMoneyFrom, Integer surplusMoneyTo, String sorter, boolean desc) {
        // A null sorter passes and means no ordering. Any other name must be a key of sorterKeys,
        // or the request fails with BadReq.illParam and a message listing the supported keys.
        AssertUtil.assertNoBadReq(sorter == null || sorterKeys.containsKey(sorter), Status.BadReq.illParam, "不支持的查询条件:[%s]目前只支持:%s", sorter, sorterKeys.keySet());
        // The money filter is added when either bound is given, and both bounds go to
        // numberBetween even if one is null. With sorter surplusMoney the rows are ordered by
        // f_surplus_money using desc.
        MapParams params = MapParams.build()
                .runRequire(userIds, x -> x.addInField("f_user_id", userIds))
                .runIf(surplusMoneyFrom != null || surplusMoneyTo != null, x -> x.numberBetween("f_surplus_money", surplusMoneyFrom, surplusMoneyTo))
                .runIf(sorter != null, x -> x.orderBy(sorterKeys.get(sorter), desc));
        return this.selectByMap(params);
    }

    @Override
    public List<IncomeSurplusSumDbto> selectByUserIds(Set<Integer> userIds) {
        AssertUtil.assertMethodRequire(userIds, "userIds");
        // An empty set returns a new empty list without running a query.
        if (userIds.size() == 0) {
            return new ArrayList<>();
        }
        return this.selectByMap(MapParams.build().addInField("f_user_id", userIds));
    }
}
