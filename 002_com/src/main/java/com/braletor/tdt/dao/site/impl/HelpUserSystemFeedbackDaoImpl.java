/*
 * Spring component for user system feedback rows, built on the site base DAO, that adds its
 * namespace and a full listing.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.HelpUserSystemFeedbackDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.HelpUserSystemFeedbackDbto;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class HelpUserSystemFeedbackDaoImpl extends SiteDefaultBaseDaoImpl<HelpUserSystemFeedbackDbto> implements HelpUserSystemFeedbackDao {

    @Override
    public String getNamespace() {
        return HelpUserSystemFeedbackDao.class.getName();
    }

    @Override
    public List<HelpUserSystemFeedbackDbto> selectAll() {
        // An empty parameter map adds no filter, so every feedback row comes back, newest
        // f_create_date first.
        return selectByMap(MapParams.build().descBy("f_create_date"));
    }
}
