/*
 * Spring-managed DAO for urge_user_task_progress_stage rows that adds only a namespace to the
 * inherited site base behaviour.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.model.dao.style2.impl.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.UrgeUserTaskProgressStageDao;
import com.braletor.tdt.model.dbto.site.UrgeUserTaskProgressStageDbto;

import org.springframework.stereotype.Component;

/**
 * urge_user_task_progress_stage dao.
 */
@Component
public class UrgeUserTaskProgressStageDaoImpl 
	extends SiteDefaultBaseDaoImpl<UrgeUserTaskProgressStageDbto> 
	implements UrgeUserTaskProgressStageDao {


    /**
     * The namespace is the interface's name, not this implementation's.
     */
    public String getNamespace() {
        return UrgeUserTaskProgressStageDao.class.getName();
    }
}
