package com.brirara.study.dao.impl;

import com.brirara.study.dao.HelpDelayDepositDao;
import com.braletor.trace.model.dbto.HelpDelayDepositDbto;

import org.springframework.stereotype.Component;

@Component
public class HelpDelayDepositDaoImpl extends SiteDefaultBaseDaoImpl<HelpDelayDepositDbto> implements HelpDelayDepositDao {

    @Override
    public String getNamespace() {
        return HelpDelayDepositDao.class.getName();
    }

}
