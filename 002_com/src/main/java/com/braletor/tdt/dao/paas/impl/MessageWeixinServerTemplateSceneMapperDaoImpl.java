/*
 * Spring component that binds the PaaS base DAO to MessageWeixinServerTemplateSceneMapperDbto
 * rows; its only override sets the mapper namespace to the full name of the matching DAO
 * interface.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.framework.model.dao.style2.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.MessageWeixinServerTemplateSceneMapperDao;
import com.braletor.tdt.model.dbto.paas.MessageWeixinServerTemplateSceneMapperDbto;

import org.springframework.stereotype.Component;

/**
 * 场景使用的微信模板及其参数
 */
@Component
public class MessageWeixinServerTemplateSceneMapperDaoImpl extends PaasDefaultBaseDaoImpl<MessageWeixinServerTemplateSceneMapperDbto> implements MessageWeixinServerTemplateSceneMapperDao {

	@Override
	public String getNamespace() {
		return MessageWeixinServerTemplateSceneMapperDao.class.getName();
	}
}
