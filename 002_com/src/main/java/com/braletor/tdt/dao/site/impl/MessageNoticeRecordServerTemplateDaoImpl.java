/*
 * Binds the message-notice server-template record type to the framework's site base DAO, which
 * supplies every operation. Its single override returns the DAO interface name as the namespace.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.model.dao.style2.impl.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.MessageNoticeRecordServerTemplateDao;
import com.braletor.tdt.model.dbto.site.MessageNoticeRecordServerTemplateDbto;

import org.springframework.stereotype.Component;

@Component
public class MessageNoticeRecordServerTemplateDaoImpl extends SiteDefaultBaseDaoImpl<MessageNoticeRecordServerTemplateDbto> implements MessageNoticeRecordServerTemplateDao {

	@Override
	public String getNamespace() {
		return MessageNoticeRecordServerTemplateDao.class.getName();
	}

}
