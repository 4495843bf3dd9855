/*
 * Adds share frame lookups to the base PaaS DAO: one frame by site and page position, and all
 * frames of a site.
 */
package com.braletor.tdt.dao.paas;

import com.braletor.framework.model.dao.style2.PaasDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.paas.SiteWeixinHtml5ShareFrameDbto;
import com.braletor.tdt.model.type.PhonePagePostionType;

import java.util.List;
import java.util.Optional;

/**
 * 微信类型Html5链接分享配置文件表
 */
public interface SiteWeixinHtml5ShareFrameDao extends PaasDefaultBaseDao<SiteWeixinHtml5ShareFrameDbto> {

	default Optional<SiteWeixinHtml5ShareFrameDbto> selectBySiteIdAndPostion(int siteId, PhonePagePostionType postion) {
		// Site id and position together form the condition, so each position of a site is looked
		// up on its own.
		return selectOnlyOneByMap(MapParams.build("siteId", siteId).param("postion", postion));
	}

	default List<SiteWeixinHtml5ShareFrameDbto> selectListBySiteId(int siteId) {
		return selectByMap(MapParams.build("siteId", siteId));
	}
}
