/*
 * Registers a component DAO for phone validate-code records whose behaviour comes wholly from the
 * framework's site base class, with no members of its own.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.model.dao.style2.impl.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.MessagePhoneValidateCodeRecordDao;
import com.braletor.tdt.model.dbto.site.MessagePhoneValidateCodeRecordDbto;

import org.springframework.stereotype.Component;

@Component
public class MessagePhoneValidateCodeRecordDaoImpl extends SiteDefaultBaseDaoImpl<MessagePhoneValidateCodeRecordDbto> implements MessagePhoneValidateCodeRecordDao {

}
