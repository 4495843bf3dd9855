/*
 * Provides the base DAO operations for TraceUserRelationHotScoreHistoryDbto rows, naming the
 * TraceUserRelationHotScoreHistoryDao interface as the statement namespace.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.TraceUserRelationHotScoreHistoryDao;
import com.braletor.trace.model.dbto.TraceUserRelationHotScoreHistoryDbto;

import org.springframework.stereotype.Component;

@Component
public class TraceUserRelationHotScoreHistoryDaoImpl  extends SiteDefaultBaseDaoImpl< TraceUserRelationHotScoreHistoryDbto > implements TraceUserRelationHotScoreHistoryDao {		
	
	
    
	@Override
	public String getNamespace() {
		return TraceUserRelationHotScoreHistoryDao.class.getName();
	}

	
}
