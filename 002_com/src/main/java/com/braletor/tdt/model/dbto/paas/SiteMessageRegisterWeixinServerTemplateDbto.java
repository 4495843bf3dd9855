/*
 * Entity for a template a site has registered on its service account: the site, the library
 * template key, the id the account assigned, the industry pair and the registration time.
 * createFromTemplateSceneMapper seeds a record from a scene mapper and leaves weixinId and
 * createDate empty. beforeValiInsert fills createDate, and ifWeixinUseful reports whether a
 * weixinId is present.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.tdt.model.able.WeixinServerTemplateIndustryAble;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;

/**
 * 描述：商家服务号上注册的模板
 */
public class SiteMessageRegisterWeixinServerTemplateDbto extends AbstractDbtoEntity implements WeixinServerTemplateIndustryAble {

	private static final long serialVersionUID = 1L;

	/** 商家id */
	private Integer siteId;
	/** 模板库中的模板编号 */
	private String templateKey;
	/** 服务号上的模板id */
	private String weixinId;
	/** 一级行业名 */
	private String firstIndustryName;
	/** 二级行业名 */
	private String secondIndustryName;
	/** 注册时间 */
	private Date createDate;

	/**
	 * Copies documentTemplateKey into templateKey along with both industry names; mapper must not
	 * be null, and its scene and paramsJson are not carried over.
	 */
	public static SiteMessageRegisterWeixinServerTemplateDbto createFromTemplateSceneMapper(int siteId, MessageWeixinServerTemplateSceneMapperDbto mapper) {
		SiteMessageRegisterWeixinServerTemplateDbto record = new SiteMessageRegisterWeixinServerTemplateDbto();
		record.setSiteId(siteId);
		record.setTemplateKey(mapper.getDocumentTemplateKey());
		record.setFirstIndustryName(mapper.getFirstIndustryName());
		record.setSecondIndustryName(mapper.getSecondIndustryName());
		return record;
	}

	public void beforeValiInsert() {
		// A date that is already set is kept; otherwise the current time is used.
		if (createDate == null) {
			createDate = new Date();
		}
	}

	/**
	 * 服务号上有这个模板
	 */
	public boolean ifWeixinUseful() {
		// Blank counts as absent, so null, empty or whitespace-only ids all give false.
		return StringUtils.isNotBlank(weixinId);
	}

	public Integer getSiteId() {
		return siteId;
	}

	public void setSiteId(Integer siteId) {
		this.siteId = siteId;
	}

	public String getTemplateKey() {
		return templateKey;
	}

	public void setTemplateKey(String templateKey) {
		this.templateKey = templateKey;
	}

	public String getWeixinId() {
		return weixinId;
	}

	public void setWeixinId(String weixinId) {
		this.weixinId = weixinId;
	}

	public String getFirstIndustryName() {
		return firstIndustryName;
	}

	public void setFirstIndustryName(String firstIndustryName) {
		this.firstIndustryName = firstIndustryName;
	}

	public String getSecondIndustryName() {
		return secondIndustryName;
	}

	public void setSecondIndustryName(String secondIndustryName) {
		this.secondIndustryName = secondIndustryName;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
}
