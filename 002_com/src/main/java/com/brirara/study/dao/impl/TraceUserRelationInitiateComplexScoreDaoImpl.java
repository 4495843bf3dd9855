/*
 * Binds the TraceUserRelationInitiateComplexScoreDao interface name as namespace for complex score
 * rows, relying on SiteDefaultBaseDaoImpl for all reads and writes.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.TraceUserRelationInitiateComplexScoreDao;
import com.braletor.trace.model.dbto.TraceUserRelationInitiateComplexScoreDbto;

import org.springframework.stereotype.Component;

/**
 * 用户复合积分数据访问对象实现类
 *
 */
@Component
public class TraceUserRelationInitiateComplexScoreDaoImpl extends SiteDefaultBaseDaoImpl<TraceUserRelationInitiateComplexScoreDbto> implements TraceUserRelationInitiateComplexScoreDao {

    @Override
    public String getNamespace() {
        return TraceUserRelationInitiateComplexScoreDao.class.getName();
    }
}
