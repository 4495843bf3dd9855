/*
 * Carries what a merchant needs to send one scene's WeChat service account template message: the
 * account id, the template key, the parameters already serialized as JSON, and the first and
 * second industry names. All five values are set once in the constructor and only read afterwards.
 * Nothing is validated, so any of them may be null.
 */
package com.braletor.tdt.model.dto;

/**
 * 描述：商家发送一个场景的微信服务号模板消息所需的模板及参数
 */
public class WeixinServerTemplateParamsDto {

	private final String weixinId;
	private final String templateKey;
	private final String paramsJson;
	private final String firstIndustryName;
	private final String secondIndustryName;

	public WeixinServerTemplateParamsDto(String weixinId, String templateKey, String paramsJson, String firstIndustryName, String secondIndustryName) {
		this.weixinId = weixinId;
		this.templateKey = templateKey;
		this.paramsJson = paramsJson;
		this.firstIndustryName = firstIndustryName;
		this.secondIndustryName = secondIndustryName;
	}

	public String getWeixinId() {
		return weixinId;
	}

	public String getTemplateKey() {
		return templateKey;
	}

	public String getParamsJson() {
		return paramsJson;
	}

	public String getFirstIndustryName() {
		return firstIndustryName;
	}

	public String getSecondIndustryName() {
		return secondIndustryName;
	}
}
