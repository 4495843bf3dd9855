package com.braletor.trace.model.type.scene;

/**
 * 描述：消息通知的场景
 */
public enum Scene {

	inviteJoin("邀请的好友加入");

	private final String title;

	Scene(String title) {
		this.title = title;
	}

	public String title() {
		return title;
	}
}
