/*
 * Declares a site's WeChat settings: the template-message industries mapped to the site, H5 share
 * frames keyed by site and page position, and WeChat account access records. Industries can be
 * read or re-synced per site. Share frames can be updated by record id, replaced by site and
 * position, listed or deleted. Access records are listed, fetched, added and updated by record id,
 * or looked up per site as an Optional.
 */
package com.braletor.tdt.service;

import com.braletor.tdt.model.dbto.paas.SiteWeixinHtml5ShareFrameDbto;
import com.braletor.tdt.model.dbto.paas.SiteWeixinServerTemplateSupportIndustryDbto;
import com.braletor.tdt.model.type.PhonePagePostionType;
import com.braletor.trace.model.dbto.SiteWeixinAccessDbto;

import java.util.List;
import java.util.Optional;

/**
 * 商家的微信设置:公众号、H5分享窗口、服务号模板消息的行业
 */
public interface SiteWeixinService {

	List<SiteWeixinServerTemplateSupportIndustryDbto> queryMapperTemplateIndustrys(int siteId);

	/**
	 * 从微信查服务号设置的行业,换掉商家原来的行业;平台没有登记的行业是平台的配置错误
	 */
	List<SiteWeixinServerTemplateSupportIndustryDbto> syncMapperTemplateIndustrys(int siteId);

	SiteWeixinHtml5ShareFrameDbto setHtml5UserShareFrame(int recordId, SiteWeixinHtml5ShareFrameDbto record);

	/**
	 * 换掉商家在这个页面位置的分享窗口
	 */
	SiteWeixinHtml5ShareFrameDbto resetHtml5UserShareFrame(int siteId, PhonePagePostionType postion, SiteWeixinHtml5ShareFrameDbto record);

	List<SiteWeixinHtml5ShareFrameDbto> allHtml5UserShareFrame(int siteId);

	void delHtml5UserShareFrame(int recordId);

	List<SiteWeixinAccessDbto> querySiteWeixinAccessList();

	SiteWeixinAccessDbto getSiteWeixinAccess(int recordId);

	SiteWeixinAccessDbto addSiteWeixinAccess(SiteWeixinAccessDbto siteWeixinAccessDbto);

	SiteWeixinAccessDbto setSiteWeixinAccess(int recordId, SiteWeixinAccessDbto siteWeixinAccessDbto);

	Optional<SiteWeixinAccessDbto> querySiteWeixinAccess(int siteId);
}
