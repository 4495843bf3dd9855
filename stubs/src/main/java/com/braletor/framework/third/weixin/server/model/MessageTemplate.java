/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.third.weixin.server.model;

import org.apache.commons.lang3.StringUtils;

/**
 * A template on the service account (an item of WeChat's template list).
 */
public class MessageTemplate {

	private final String templateId;

	public MessageTemplate(String templateId) {
		this.templateId = templateId;
	}

	public boolean matchTemplateId(String templateId) {
		return this.templateId.equals(templateId);
	}

	/**
	 * WeChat lists it with its id.
	 */
	public boolean isVaild() {
		return StringUtils.isNotBlank(templateId);
	}
}
