/*
 * Models a site's Weixin service-account template industries and builds them from the get_industry
 * JSON reply. fromWeixinServerIndustrys yields zero to two records that hold only the two industry
 * names. siteId, appid, useSorter, useStatus and lastSyncDate are left null for the caller to
 * fill. simpleNameDesc joins the two names into one display string.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.tdt.model.able.WeixinServerTemplateIndustryAble;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 描述：商家微信服务号设置的模板消息行业
 */
public class SiteWeixinServerTemplateSupportIndustryDbto extends AbstractDbtoEntity implements WeixinServerTemplateIndustryAble {

	private static final long serialVersionUID = 1L;

	/** 商家id */
	private Integer siteId;
	/** 服务号appid */
	private String appid;
	/** 一级行业名 */
	private String firstIndustryName;
	/** 二级行业名 */
	private String secondIndustryName;
	/** 使用的排序(平台行业的发送优先级) */
	private Integer useSorter;
	/** 使用状态 */
	private Boolean useStatus;
	/** 最后同步时间 */
	private Date lastSyncDate;

	/**
	 * 微信get_industry返回的主营行业、副营行业
	 */
	public static List<SiteWeixinServerTemplateSupportIndustryDbto> fromWeixinServerIndustrys(String industryJson) {
		// Gson throws when the text isn't valid JSON or its root isn't an object, and a null
		// string also throws. A JSON object with neither key yields an empty list.
		JsonObject json = JsonParser.parseString(industryJson).getAsJsonObject();
		List<SiteWeixinServerTemplateSupportIndustryDbto> industrys = new ArrayList<>();
		// Primary is read before secondary, so when both keys are present the list is ordered
		// primary then secondary.
		for (String name : new String[] {"primary_industry", "secondary_industry"}) {
			if (json.has(name)) {
				JsonObject industry = json.getAsJsonObject(name);
				SiteWeixinServerTemplateSupportIndustryDbto record = new SiteWeixinServerTemplateSupportIndustryDbto();
				// Both first_class and second_class must be present. A missing key makes get
				// return null, and getAsString then throws NullPointerException, aborting the
				// whole parse.
				record.setFirstIndustryName(industry.get("first_class").getAsString());
				record.setSecondIndustryName(industry.get("second_class").getAsString());
				industrys.add(record);
			}
		}
		return industrys;
	}

	public String simpleNameDesc() {
		// For first name A and second name B this gives A/B; a null name is rendered as the text
		// null.
		return firstIndustryName + "/" + secondIndustryName;
	}

	public Integer getSiteId() {
		return siteId;
	}

	public void setSiteId(Integer siteId) {
		this.siteId = siteId;
	}

	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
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

	public Integer getUseSorter() {
		return useSorter;
	}

	public void setUseSorter(Integer useSorter) {
		this.useSorter = useSorter;
	}

	public Boolean getUseStatus() {
		return useStatus;
	}

	public void setUseStatus(Boolean useStatus) {
		this.useStatus = useStatus;
	}

	public Date getLastSyncDate() {
		return lastSyncDate;
	}

	public void setLastSyncDate(Date lastSyncDate) {
		this.lastSyncDate = lastSyncDate;
	}
}
