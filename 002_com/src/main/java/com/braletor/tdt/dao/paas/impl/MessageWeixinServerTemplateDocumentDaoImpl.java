/*
 * Spring component that binds the PaaS base DAO to MessageWeixinServerTemplateDocumentDbto rows;
 * its only override sets the mapper namespace to the full name of the matching DAO interface.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.framework.model.dao.style2.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.MessageWeixinServerTemplateDocumentDao;
import com.braletor.tdt.model.dbto.paas.MessageWeixinServerTemplateDocumentDbto;

import org.springframework.stereotype.Component;

/**
 * 微信模板库的模板文档
 */
@Component
public class MessageWeixinServerTemplateDocumentDaoImpl extends PaasDefaultBaseDaoImpl<MessageWeixinServerTemplateDocumentDbto> implements MessageWeixinServerTemplateDocumentDao {

	@Override
	public String getNamespace() {
		return MessageWeixinServerTemplateDocumentDao.class.getName();
	}
}
