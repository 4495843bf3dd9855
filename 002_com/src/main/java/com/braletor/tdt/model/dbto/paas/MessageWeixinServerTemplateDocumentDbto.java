/*
 * Entity for one template document: a library template key, a title, content with placeholders,
 * first and second industry names, a use flag and a derived match text. createAndSetTextForMatch
 * must run after title and content are set. It computes textForMatch once, and later setter calls
 * do not recompute it.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

/**
 * 描述：微信模板库的模板文档
 */
public class MessageWeixinServerTemplateDocumentDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 模板库中的模板编号 */
	private String templateKey;
	/** 标题 */
	private String title;
	/** 模板内容,变量为{{name.DATA}} */
	private String content;
	/** 一级行业名 */
	private String firstIndustryName;
	/** 二级行业名 */
	private String secondIndustryName;
	/** 使用状态 */
	private Boolean useStatus;
	/** 用于匹配的文本:标题和去掉变量的内容 */
	private String textForMatch;

	public void createAndSetTextForMatch() {
		// Removes each {{word.DATA}} placeholder; for example, title Paid with content Amount
		// {{amount.DATA}} gives Paid, a newline, then Amount and a space. A null content counts as
		// empty, but a null title is written as the text null.
		this.textForMatch = title + "\n" + (content == null ? "" : content.replaceAll("\\{\\{\\w+\\.DATA\\}\\}", ""));
	}

	public String getTemplateKey() {
		return templateKey;
	}

	public void setTemplateKey(String templateKey) {
		this.templateKey = templateKey;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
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

	public Boolean getUseStatus() {
		return useStatus;
	}

	public void setUseStatus(Boolean useStatus) {
		this.useStatus = useStatus;
	}

	public String getTextForMatch() {
		return textForMatch;
	}

	public void setTextForMatch(String textForMatch) {
		this.textForMatch = textForMatch;
	}
}
