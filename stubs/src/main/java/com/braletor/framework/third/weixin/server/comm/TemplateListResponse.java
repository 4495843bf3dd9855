/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.third.weixin.server.comm;

import com.braletor.framework.third.weixin.server.model.MessageTemplate;

import java.util.List;

/**
 * WeChat's answer to the template list of the service account.
 */
public class TemplateListResponse {

	private final List<MessageTemplate> templates;

	public TemplateListResponse(List<MessageTemplate> templates) {
		this.templates = templates;
	}

	public List<MessageTemplate> getTemplates() {
		return templates;
	}
}
