/*
 * Entity for an assist note configuration: a number, a plain and a markdown description, a flag
 * for markdown display and a flag marking that an update is needed. clearIdDate is its only logic
 * and resets the inherited id.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

/**
 * 描述：辅助说明文档的配置
 */
public class ConfigAssistNoteDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 编号 */
	private Integer number;
	/** 说明 */
	private String desc;
	/** markdown格式的说明 */
	private String markdownDesc;
	/** 是否按markdown展示 */
	private Boolean markdownModel;
	/** 是否需要更新 */
	private Boolean requireUpdate;

	/**
	 * 新增、修改前清除id
	 */
	public void clearIdDate() {
		// Only the id is cleared; the number, descriptions and flags stay as they are, so the
		// content is kept while the key is dropped.
		setId(null);
	}

	public Integer getNumber() {
		return number;
	}

	public void setNumber(Integer number) {
		this.number = number;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getMarkdownDesc() {
		return markdownDesc;
	}

	public void setMarkdownDesc(String markdownDesc) {
		this.markdownDesc = markdownDesc;
	}

	public Boolean getMarkdownModel() {
		return markdownModel;
	}

	public void setMarkdownModel(Boolean markdownModel) {
		this.markdownModel = markdownModel;
	}

	public Boolean getRequireUpdate() {
		return requireUpdate;
	}

	public void setRequireUpdate(Boolean requireUpdate) {
		this.requireUpdate = requireUpdate;
	}
}
