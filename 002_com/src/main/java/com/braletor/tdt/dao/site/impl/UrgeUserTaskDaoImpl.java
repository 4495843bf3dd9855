/*
 * Spring-managed DAO for urge_user_task rows; the site base class does every query and write, and
 * this class supplies only the namespace and a blank row.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.model.dao.style2.impl.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.UrgeUserTaskDao;
import com.braletor.tdt.model.dbto.site.UrgeUserTaskDbto;

import org.springframework.stereotype.Component;

/**
 * urge_user_task dao.
 */
@Component
public class UrgeUserTaskDaoImpl 
	extends SiteDefaultBaseDaoImpl<UrgeUserTaskDbto> 
	implements UrgeUserTaskDao {


    /**
     * Returns the interface's fully qualified name, not this class's.
     */
    public String getNamespace() {
        return UrgeUserTaskDao.class.getName();
	}
	
	@Override
	public UrgeUserTaskDbto createEmptyInstance(){
		return new UrgeUserTaskDbto();
	}


    
}
