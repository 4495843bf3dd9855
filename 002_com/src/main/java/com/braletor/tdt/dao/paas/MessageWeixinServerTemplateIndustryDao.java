/*
 * Binds the base PaaS DAO to industry records and supplies a fresh
 * MessageWeixinServerTemplateIndustryDbto through createEmptyInstance; it adds no other queries.
 */
package com.braletor.tdt.dao.paas;

import com.braletor.framework.model.dao.style2.PaasDefaultBaseDao;
import com.braletor.tdt.model.dbto.paas.MessageWeixinServerTemplateIndustryDbto;

/**
 * 平台登记的微信模板消息行业
 */
public interface MessageWeixinServerTemplateIndustryDao extends PaasDefaultBaseDao<MessageWeixinServerTemplateIndustryDbto> {

	@Override
	default MessageWeixinServerTemplateIndustryDbto createEmptyInstance() {
		return new MessageWeixinServerTemplateIndustryDbto();
	}
}
