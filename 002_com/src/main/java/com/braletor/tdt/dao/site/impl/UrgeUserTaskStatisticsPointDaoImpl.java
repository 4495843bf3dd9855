/*
 * Spring component that supplies the concrete point statistics DAO, naming its namespace after the
 * interface and creating blank row objects for the inherited base implementation.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.model.dao.style2.impl.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.UrgeUserTaskStatisticsPointDao;
import com.braletor.tdt.model.dbto.site.UrgeUserTaskStatisticsPointDbto;

import org.springframework.stereotype.Component;

@Component
public class UrgeUserTaskStatisticsPointDaoImpl extends SiteDefaultBaseDaoImpl<UrgeUserTaskStatisticsPointDbto> implements UrgeUserTaskStatisticsPointDao {

    /**
     * The namespace is the interface's fully qualified name, not this implementation class's name.
     */
    public String getNamespace() {
        return UrgeUserTaskStatisticsPointDao.class.getName();
    }

    @Override
    public UrgeUserTaskStatisticsPointDbto createEmptyInstance() {
        // Each call returns a new object, so callers never share an instance.
        return new UrgeUserTaskStatisticsPointDbto();
    }
}
