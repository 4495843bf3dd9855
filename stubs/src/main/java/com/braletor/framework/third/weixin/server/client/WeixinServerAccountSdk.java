/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.third.weixin.server.client;

import com.braletor.framework.core.exception.ThirdException;
import com.braletor.framework.core.exception.standard.UnsupportedException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.third.weixin.server.comm.TemplateListResponse;
import com.braletor.framework.third.weixin.server.model.MessageTemplate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

/**
 * The WeChat server API of the site's service account. WeChat's server can't be had on this machine: the account is
 * the one the settings name, its template API is kept here (the industries from the setting
 * {@code tdt.weixin.server.industrys}, the templates added, the messages sent, the followers from the setting
 * {@code tdt.weixin.server.subscribers}), and what only WeChat's server could
 * answer is refused. Without the appid setting every call is refused.
 */
@Component
public class WeixinServerAccountSdk {

	@Autowired
	private Environment environment;

	/**
	 * The appid of the site's service account set up to run: the setting {@code tdt.weixin.server.appid}.
	 */
	public Optional<String> currentRunnableServerAppid() {
		return Optional.ofNullable(environment.getProperty("tdt.weixin.server.appid")).filter(StringUtils::isNotBlank);
	}

	/** the templates added and not deleted, by id */
	private final Map<String, String> templates = new LinkedHashMap<>();

	/** every template id given out */
	private final Set<String> givenTemplateIds = new HashSet<>();

	/** the messages sent, by message id */
	private final Map<String, String> messages = new LinkedHashMap<>();

	private final AtomicLong sequence = new AtomicLong(System.currentTimeMillis());

	private String runnableAppid() {
		return currentRunnableServerAppid().orElseThrow(() -> new UnsupportedException("本机不能访问微信服务器, 没有设置服务号appid"));
	}

	/**
	 * The account's industries as WeChat's get_industry answers them: the setting {@code tdt.weixin.server.industrys}
	 * lists at most two, as first/second class, separated by commas.
	 */
	public String queryTemplateIndustry() {
		runnableAppid();
		JsonObject answer = new JsonObject();
		String[] names = {"primary_industry", "secondary_industry"};
		String[] industrys = environment.getProperty("tdt.weixin.server.industrys", "").split(",");
		for (int i = 0; i < Math.min(2, industrys.length); i++) {
			String[] classes = industrys[i].trim().split("/", 2);
			if (classes.length == 2) {
				JsonObject industry = new JsonObject();
				industry.addProperty("first_class", classes[0]);
				industry.addProperty("second_class", classes[1]);
				answer.add(names[i], industry);
			}
		}
		return answer.toString();
	}

	/**
	 * Adds the template of the library key to the account; answers its fresh id.
	 */
	public synchronized String createMsgTempate(String libraryKey) {
		String templateId = runnableAppid() + "-" + libraryKey + "-" + sequence.incrementAndGet();
		templates.put(templateId, libraryKey);
		givenTemplateIds.add(templateId);
		return templateId;
	}

	public synchronized TemplateListResponse queryExistTemplateList() {
		runnableAppid();
		List<MessageTemplate> list = new ArrayList<>();
		templates.keySet().forEach(templateId -> list.add(new MessageTemplate(templateId)));
		return new TemplateListResponse(list);
	}

	/**
	 * Removes the template from the account; an id never given out is invalid (one deleted before stays deleted).
	 */
	public synchronized void deleteTemplateResponse(String templateId) {
		runnableAppid();
		if (!givenTemplateIds.contains(templateId)) {
			throw new ThirdException(Status.Third.wxTemplateInvalid, "微信模板id:[%s]不存在", templateId);
		}
		templates.remove(templateId);
	}

	/**
	 * Sends a template message (WeChat's JSON body, its template id under template_id); answers its message id.
	 */
	public synchronized String sendTempateMsg(String body) {
		runnableAppid();
		JsonObject message = JsonParser.parseString(body).getAsJsonObject();
		String templateId = message.has("template_id") ? message.get("template_id").getAsString() : null;
		if (!templates.containsKey(templateId)) {
			throw new ThirdException(Status.Third.wxTemplateInvalid, "微信模板id:[%s]不在服务号上", templateId);
		}
		String messageId = String.valueOf(sequence.incrementAndGet());
		messages.put(messageId, body);
		return messageId;
	}

	/**
	 * Whether each openid follows the service account (WeChat's user/info/batchget, at most 100 openids): those the
	 * setting {@code tdt.weixin.server.subscribers} lists, separated by commas, do.
	 */
	public Map<String, Boolean> queryUserSubscribes(Collection<String> openids) {
		runnableAppid();
		Set<String> subscribers = new HashSet<>(Arrays.asList(environment.getProperty("tdt.weixin.server.subscribers", "").split("\\s*,\\s*")));
		Map<String, Boolean> subscribes = new LinkedHashMap<>();
		openids.forEach(openid -> subscribes.put(openid, subscribers.contains(openid)));
		return subscribes;
	}
}
