/*
 * Gives profit ranking records the inherited base DAO operations, namespaced by the DAO interface
 * name.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.ProfitRankingDao;
import com.braletor.trace.model.dbto.ProfitRankingDbto;

import org.springframework.stereotype.Component;

@Component
public class ProfitRankingDaoImpl extends SiteDefaultBaseDaoImpl<ProfitRankingDbto> implements ProfitRankingDao {


    @Override
    public String getNamespace() {
        return ProfitRankingDao.class.getName();
    }
}
