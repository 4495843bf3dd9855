/*
 * Provides the base DAO operations for TraceUserRelationInitiateComplexScoreDbto rows, with the
 * TraceUserRelationInitiateComplexScoreDao interface name as the statement namespace.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.TraceUserRelationInitiateComplexScoreDao;
import com.braletor.trace.model.dbto.TraceUserRelationInitiateComplexScoreDbto;

import org.springframework.stereotype.Component;

@Component
public class TraceUserRelationInitiateComplexScoreDaoImpl  extends SiteDefaultBaseDaoImpl< TraceUserRelationInitiateComplexScoreDbto > implements TraceUserRelationInitiateComplexScoreDao {		
    
	@Override
	public String getNamespace() {
		return TraceUserRelationInitiateComplexScoreDao.class.getName();
	}
	
}
