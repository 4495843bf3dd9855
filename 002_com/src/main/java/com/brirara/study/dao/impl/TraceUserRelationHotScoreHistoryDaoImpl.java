/*
 * Binds the TraceUserRelationHotScoreHistoryDao interface name as namespace for score history
 * rows, relying on SiteDefaultBaseDaoImpl for all reads and writes.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.TraceUserRelationHotScoreHistoryDao;
import com.braletor.trace.model.dbto.TraceUserRelationHotScoreHistoryDbto;

import org.springframework.stereotype.Component;

/**
 * 用户积分历史累积数据访问对象实现类
 *
 */
@Component
public class TraceUserRelationHotScoreHistoryDaoImpl extends SiteDefaultBaseDaoImpl<TraceUserRelationHotScoreHistoryDbto> implements TraceUserRelationHotScoreHistoryDao {


    @Override
    public String getNamespace() {
        return TraceUserRelationHotScoreHistoryDao.class.getName();
    }

}
