/*
 * Binds chat-session records to the inherited site base DAO operations, overriding only the
 * namespace with the DAO interface's fully qualified name.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.NoticeMessageChatSessionDao;
import com.braletor.trace.model.dbto.NoticeMessageChatSessionDbto;

import org.springframework.stereotype.Component;

@Component
public class NoticeMessageChatSessionDaoImpl extends SiteDefaultBaseDaoImpl<NoticeMessageChatSessionDbto> implements NoticeMessageChatSessionDao {


	@Override
	public String getNamespace() {
		return NoticeMessageChatSessionDao.class.getName();
	}


}
