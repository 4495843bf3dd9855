/*
 * Spring component for HelpDelayDepositDbto rows; every query is inherited from the site base DAO,
 * and this class only supplies its namespace.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.HelpDelayDepositDao;
import com.braletor.trace.model.dbto.HelpDelayDepositDbto;

import org.springframework.stereotype.Component;

@Component
public class HelpDelayDepositDaoImpl extends SiteDefaultBaseDaoImpl<HelpDelayDepositDbto> implements HelpDelayDepositDao {

    @Override
    public String getNamespace() {
        return HelpDelayDepositDao.class.getName();
    }

}
