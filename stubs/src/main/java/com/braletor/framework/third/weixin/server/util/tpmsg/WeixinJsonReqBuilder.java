/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.third.weixin.server.util.tpmsg;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

/**
 * The JSON body of WeChat's template message send: touser, template_id, url and data {name: {value, color}}.
 */
public class WeixinJsonReqBuilder {

	private final JsonObject body = new JsonObject();
	private final JsonObject data = new JsonObject();

	public static WeixinJsonReqBuilder create() {
		return new WeixinJsonReqBuilder();
	}

	public WeixinJsonReqBuilder openid(String openid) {
		body.addProperty("touser", openid);
		return this;
	}

	public WeixinJsonReqBuilder tempId(String templateId) {
		body.addProperty("template_id", templateId);
		return this;
	}

	/**
	 * The page opened on a click; none leaves the message without a link.
	 */
	public WeixinJsonReqBuilder clickUrl(String url) {
		if (url != null) {
			body.addProperty("url", url);
		}
		return this;
	}

	public WeixinJsonReqBuilder param(String name, String value, String color) {
		JsonObject item = new JsonObject();
		item.addProperty("value", value);
		if (color != null) {
			item.addProperty("color", color);
		}
		data.add(name, item);
		return this;
	}

	public String build() {
		body.add("data", data);
		return new GsonBuilder().disableHtmlEscaping().create().toJson(body);
	}
}
