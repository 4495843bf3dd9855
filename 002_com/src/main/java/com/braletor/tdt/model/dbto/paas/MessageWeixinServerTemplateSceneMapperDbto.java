/*
 * Entity that maps a Scene to the template document it uses through documentTemplateKey. It also
 * holds a JSON string of variable parameters and the industry pair. Through
 * WeixinServerTemplateIndustryAble it can be filtered by industry.
 * SiteMessageRegisterWeixinServerTemplateDbto.createFromTemplateSceneMapper copies its key and
 * industry names into a site registration record.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.tdt.model.able.WeixinServerTemplateIndustryAble;
import com.braletor.trace.model.type.scene.Scene;

/**
 * 描述：场景使用的微信模板及其参数
 */
public class MessageWeixinServerTemplateSceneMapperDbto extends AbstractDbtoEntity implements WeixinServerTemplateIndustryAble {

	private static final long serialVersionUID = 1L;

	/** 场景 */
	private Scene scene;
	/** 模板文档的模板编号 */
	private String documentTemplateKey;
	/** 模板变量的参数:{变量名:{value,color}} */
	private String paramsJson;
	/** 一级行业名 */
	private String firstIndustryName;
	/** 二级行业名 */
	private String secondIndustryName;

	public boolean matchTemplateKey(String templateKey) {
		// A null documentTemplateKey never matches, even against a null argument, and a set key
		// compared with null gives false.
		return documentTemplateKey != null && documentTemplateKey.equals(templateKey);
	}

	public Scene getScene() {
		return scene;
	}

	public void setScene(Scene scene) {
		this.scene = scene;
	}

	public String getDocumentTemplateKey() {
		return documentTemplateKey;
	}

	public void setDocumentTemplateKey(String documentTemplateKey) {
		this.documentTemplateKey = documentTemplateKey;
	}

	public String getParamsJson() {
		return paramsJson;
	}

	public void setParamsJson(String paramsJson) {
		this.paramsJson = paramsJson;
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
}
