/*
 * Registers a component DAO for Cl253 phone send records whose behaviour comes entirely from the
 * framework's site base class, with no members of its own.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.model.dao.style2.impl.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.MessagePhoneCl253SendRecordDao;
import com.braletor.tdt.model.dbto.site.MessagePhoneCl253SendRecordDbto;

import org.springframework.stereotype.Component;

@Component
public class MessagePhoneCl253SendRecordDaoImpl extends SiteDefaultBaseDaoImpl<MessagePhoneCl253SendRecordDbto> implements MessagePhoneCl253SendRecordDao {

}
