/*
 * Stores user relation action traces and groups visitors by initiating user for reports.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.TraceUserRelationActionDao;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.TraceUserRelationActionDbto;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class TraceUserRelationActionDaoImpl  extends SiteDefaultBaseDaoImpl< TraceUserRelationActionDbto > implements TraceUserRelationActionDao {		
    
	@Override
	public String getNamespace() {
		return TraceUserRelationActionDao.class.getName();
	}

    /**
     * Filters on initiateUserId and on f_action_date between fromDate and toDate; the mapped
     * statement, whose id is built on each call, does the grouping into ReportOverviewTopItemDbto
     * rows.
     */
    @Override
    public List<ReportOverviewTopItemDbto> selectVisiterGroupByInitiate(int initiateUserId, Date fromDate, Date toDate) {
        
        return this.getSqlSession().selectList(this.createStatement("selectVisiterGroupByInitiate"),
                MapParams.build("initiateUserId", initiateUserId).dateRange("f_action_date", fromDate, toDate));
    }
	
}
