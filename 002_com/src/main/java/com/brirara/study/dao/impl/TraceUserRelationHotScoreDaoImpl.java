/*
 * Updates user relation hot score rows through two named statements. Each takes a whole score
 * entity as its parameter and returns the statement's affected-row count.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.TraceUserRelationHotScoreDao;
import com.braletor.trace.model.dbto.TraceUserRelationHotScoreDbto;

import org.springframework.stereotype.Component;

/**
 * 用户热度积分数据访问对象实现类
 *
 */
@Component
public class TraceUserRelationHotScoreDaoImpl extends SiteDefaultBaseDaoImpl<TraceUserRelationHotScoreDbto> implements TraceUserRelationHotScoreDao {


    @Override
    public int updateIncrementMark(TraceUserRelationHotScoreDbto increment) {
        // The increment entity is passed unchanged; how its values combine with the stored ones is
        // defined by updateIncrementMark.
        return getSqlSession().update(createStatement("updateIncrementMark"), increment);
    }

    @Override
    public String getNamespace() {
        return TraceUserRelationHotScoreDao.class.getName();
    }

    @Override
    public int updateReflashMark(TraceUserRelationHotScoreDbto reflash) {
        return getSqlSession().update(createStatement("updateReflashMark"), reflash);
    }

}
