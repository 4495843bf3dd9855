/*
 * Spring component for HelpDepositAskAnswerDbto rows that relies on the site base DAO's inherited
 * queries and only names its namespace, the fully qualified name of HelpDepositAskAnswerDao.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.HelpDepositAskAnswerDao;
import com.braletor.trace.model.dbto.HelpDepositAskAnswerDbto;

import org.springframework.stereotype.Component;

@Component
public class HelpDepositAskAnswerDaoImpl extends SiteDefaultBaseDaoImpl<HelpDepositAskAnswerDbto> implements HelpDepositAskAnswerDao {

    @Override
    public String getNamespace() {
        return HelpDepositAskAnswerDao.class.getName();
    }
}
