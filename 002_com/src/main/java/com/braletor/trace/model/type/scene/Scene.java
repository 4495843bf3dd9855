/*
 * Defines notification scenes, each with a title, a brief message and tip items whose text may
 * hold ${param} placeholders, plus the params it supports. showTipItemTwoLevel folds the flat tip
 * array into an ordered map that TipItemTwoLevel renders as JSON.
 */
package com.braletor.trace.model.type.scene;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.GsonBuilder;

/**
 * 描述：消息通知的场景
 */
public enum Scene {

	inviteJoin("邀请的好友加入", "你邀请的好友${friend.nick}加入了", new String[] {"好友", "${friend.nick}", "邀请码", "${inviteCode.code}"},
			Param.friend, Param.inviteCode);

	private final String title;
	/** 消息摘要(带参数) */
	private final String messageBrief;
	/** 提示项:标题, 内容(带参数), 依次成对 */
	private final String[] tipItems;
	/** 场景支持的参数 */
	private final Param[] params;

	Scene(String title, String messageBrief, String[] tipItems, Param... params) {
		this.title = title;
		this.messageBrief = messageBrief;
		this.tipItems = tipItems;
		this.params = params;
	}

	public String title() {
		return title;
	}

	public Stream<Param> paramsStream() {
		return Stream.of(params);
	}

	public String showMessageBrief() {
		return messageBrief;
	}

	public TipItemTwoLevel showTipItemTwoLevel() {
		TipItemTwoLevel items = new TipItemTwoLevel();
		// Stepping by two reads title and content pairs; the i + 1 bound drops a trailing unpaired
		// title, and a repeated title keeps the later content. inviteJoin's four strings give two
		// entries.
		for (int i = 0; i + 1 < tipItems.length; i += 2) {
			items.items.put(tipItems[i], tipItems[i + 1]);
		}
		return items;
	}

	/**
	 * 两级的提示项:标题和它的内容
	 */
	public static class TipItemTwoLevel {

		private final Map<String, String> items = new LinkedHashMap<>();

		public String toJson() {
			return new GsonBuilder().disableHtmlEscaping().create().toJson(items);
		}
	}
}
