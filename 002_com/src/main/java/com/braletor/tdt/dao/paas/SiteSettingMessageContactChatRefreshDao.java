package com.braletor.tdt.dao.paas;

import com.braletor.framework.model.dao.style2.PaasDefaultBaseDao;
import com.braletor.tdt.model.dbto.paas.SiteSettingMessageContactChatRefreshDbto;

import java.util.Optional;

/**
 * 聊天配置
 */
public interface SiteSettingMessageContactChatRefreshDao extends PaasDefaultBaseDao<SiteSettingMessageContactChatRefreshDbto> {

	/**
	 * 商家的聊天配置
	 */
	Optional<SiteSettingMessageContactChatRefreshDbto> selectSettingBySiteId(int siteId);
}
