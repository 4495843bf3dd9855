/*
 * Spring component that binds the PaaS base DAO to MessageWeixinServerTemplateDocumentSyncTaskDbto
 * rows; its only override sets the mapper namespace to the full name of the
 * MessageWeixinServerTemplateDocumentSyncTaskDao interface.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.framework.model.dao.style2.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.MessageWeixinServerTemplateDocumentSyncTaskDao;
import com.braletor.tdt.model.dbto.paas.MessageWeixinServerTemplateDocumentSyncTaskDbto;

import org.springframework.stereotype.Component;

/**
 * 微信模板文档的同步任务
 */
@Component
public class MessageWeixinServerTemplateDocumentSyncTaskDaoImpl extends PaasDefaultBaseDaoImpl<MessageWeixinServerTemplateDocumentSyncTaskDbto> implements MessageWeixinServerTemplateDocumentSyncTaskDao {

	@Override
	public String getNamespace() {
		return MessageWeixinServerTemplateDocumentSyncTaskDao.class.getName();
	}
}
