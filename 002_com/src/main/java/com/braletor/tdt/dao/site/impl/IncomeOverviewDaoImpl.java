/*
 * Applies an increment to one user's income overview row by reading the row, changing it in memory
 * and writing it back by id. Both steps run in one transaction.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.IncomeOverviewDao;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.IncomeOverviewDbto;

import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class IncomeOverviewDaoImpl extends SiteDefaultBaseDaoImpl<IncomeOverviewDbto> implements IncomeOverviewDao {


    @Override
    public String getNamespace() {
        return IncomeOverviewDao.class.getName();
    }

    /**
     * 为用户增量修改总览统计(一定不可能修改多条)
     */
    @Override
    @Transactional
    public void updateIncrementByUser(int userId, IncomeOverviewDbto incrementIncome) {
        // The forUpdate flag is passed to the selectByMap statement. Under @Transactional, any row
        // lock it takes lasts until the write below commits.
        IncomeOverviewDbto oldOverview = selectOnlyOneByMap(MapParams.buildUserId(userId).param("forUpdate", true));
        AssertUtil.assertGetHaveData(oldOverview != null, "找不到用户:[%s]对应的收入总览", userId);
        // The increment is merged into the loaded row, and then the whole row is saved by its own
        // id.
        oldOverview.toIncrementChange(incrementIncome);
        super.updateById(oldOverview.getId(), oldOverview);
    }
}
