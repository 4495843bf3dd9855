/*
 * Binds the message-notice event-scene record type to the framework's site base DAO, which
 * supplies every operation. The only override names the DAO interface as the namespace.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.model.dao.style2.impl.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.MessageNoticeRecordEventSceneDao;
import com.braletor.tdt.model.dbto.site.MessageNoticeRecordEventSceneDbto;

import org.springframework.stereotype.Component;

@Component
public class MessageNoticeRecordEventSceneDaoImpl extends SiteDefaultBaseDaoImpl<MessageNoticeRecordEventSceneDbto> implements MessageNoticeRecordEventSceneDao {

	@Override
	public String getNamespace() {
		return MessageNoticeRecordEventSceneDao.class.getName();
	}

}
