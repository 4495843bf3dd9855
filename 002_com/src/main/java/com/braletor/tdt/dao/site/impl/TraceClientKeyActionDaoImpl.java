/*
 * Attaches an executing user to a client's key-action trace rows through one mapped update
 * statement, whose id is resolved once at construction.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.TraceClientKeyActionDao;
import com.braletor.trace.model.dbto.TraceClientKeyActionDbto;

import org.springframework.stereotype.Component;

@Component
public class TraceClientKeyActionDaoImpl  extends SiteDefaultBaseDaoImpl< TraceClientKeyActionDbto > implements TraceClientKeyActionDao {		

    private final String updateIfAbsenseExecuteUserIdByClientId = this.createStatement("updateIfAbsenseExecuteUserIdByClientId");

	@Override
	public String getNamespace() {
		return TraceClientKeyActionDao.class.getName();
	}
	
	
	/**
	 * Sends only clientId and executeUserId; the row condition lives in the mapped SQL, and the
	 * return value is the count the session's update reports.
	 */
	@Override
    public int updateIfAbsenseExecuteUserIdByClientId(String clientId, int userId) {
	    
	       TraceClientKeyActionDbto  entity = new TraceClientKeyActionDbto();		
	        entity.setClientId(clientId);
	        entity.setExecuteUserId(userId);
		return super.getSqlSession().update(updateIfAbsenseExecuteUserIdByClientId,entity);
	}

	
}
