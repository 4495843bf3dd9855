package com.brirara.study.dao.impl;

import com.brirara.study.dao.HelpDepositAskAnswerDao;
import com.braletor.trace.model.dbto.HelpDepositAskAnswerDbto;

import org.springframework.stereotype.Component;

@Component
public class HelpDepositAskAnswerDaoImpl extends SiteDefaultBaseDaoImpl<HelpDepositAskAnswerDbto> implements HelpDepositAskAnswerDao {

    @Override
    public String getNamespace() {
        return HelpDepositAskAnswerDao.class.getName();
    }
}
