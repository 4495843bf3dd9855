/*
 * Spring component that binds the PaaS base DAO to MessageWeixinServerTemplateIndustryDbto rows;
 * its only override sets the mapper namespace to the full name of the matching DAO interface.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.framework.model.dao.style2.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.MessageWeixinServerTemplateIndustryDao;
import com.braletor.tdt.model.dbto.paas.MessageWeixinServerTemplateIndustryDbto;

import org.springframework.stereotype.Component;

/**
 * 平台登记的微信模板消息行业
 */
@Component
public class MessageWeixinServerTemplateIndustryDaoImpl extends PaasDefaultBaseDaoImpl<MessageWeixinServerTemplateIndustryDbto> implements MessageWeixinServerTemplateIndustryDao {

	@Override
	public String getNamespace() {
		return MessageWeixinServerTemplateIndustryDao.class.getName();
	}
}
