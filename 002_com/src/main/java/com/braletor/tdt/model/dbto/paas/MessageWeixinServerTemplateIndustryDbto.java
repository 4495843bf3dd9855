/*
 * Entity for an industry pair registered on the platform, with a send priority where the smaller
 * value comes first. It gets matching by both names, sort keys and list filtering from
 * WeixinServerTemplateIndustryAble.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.tdt.model.able.WeixinServerTemplateIndustryAble;

/**
 * 描述：平台登记的微信模板消息行业
 */
public class MessageWeixinServerTemplateIndustryDbto extends AbstractDbtoEntity implements WeixinServerTemplateIndustryAble {

	private static final long serialVersionUID = 1L;

	/** 一级行业名 */
	private String firstIndustryName;
	/** 二级行业名 */
	private String secondIndustryName;
	/** 发送优先级排序,小的优先 */
	private Integer sendPrioritySorter;

	/**
	 * A null priority maps to Integer.MAX_VALUE, so unset rows sort last in ascending order, while
	 * a set value such as 3 stays 3.
	 */
	public int showSendPrioritySorter() {
		return sendPrioritySorter == null ? Integer.MAX_VALUE : sendPrioritySorter;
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

	public Integer getSendPrioritySorter() {
		return sendPrioritySorter;
	}

	public void setSendPrioritySorter(Integer sendPrioritySorter) {
		this.sendPrioritySorter = sendPrioritySorter;
	}
}
