/*
 * Applies score changes to user relation hot score rows through two mapped update statements, each
 * taking the whole Dbto as its parameter.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.TraceUserRelationHotScoreDao;
import com.braletor.trace.model.dbto.TraceUserRelationHotScoreDbto;

import org.springframework.stereotype.Component;

@Component
public class TraceUserRelationHotScoreDaoImpl  extends SiteDefaultBaseDaoImpl< TraceUserRelationHotScoreDbto > implements TraceUserRelationHotScoreDao {		
	
	/**
	 * Returns the update count the session reports; the mapped SQL decides how the fields of
	 * increment are applied.
	 */
	@Override
    public int updateIncrementMark(TraceUserRelationHotScoreDbto increment) {
	    return this.getSqlSession().update(this.createStatement("updateIncrementMark"),increment);
    }


	
	@Override
	public String getNamespace() {
		return TraceUserRelationHotScoreDao.class.getName();
	}


    /**
     * Same shape as updateIncrementMark, using the updateReflashMark statement.
     */
    @Override
    public int updateReflashMark(TraceUserRelationHotScoreDbto reflash) {
         return this.getSqlSession().update(this.createStatement("updateReflashMark"),reflash);
    }


	
}
