/*
 * Holds one scene-triggered message for a user: the Scene, the user id, a read key, and the
 * message in full, brief and tip-item forms. All six fields are set independently through plain
 * accessors. Nothing here derives the brief or the tip item from the message, or checks any field
 * for null.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.trace.model.type.scene.Scene;

/**
 * 描述：场景消息事件记录
 */
public class MessageNoticeRecordEventSceneDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 场景 */
	private Scene scene;
	/** 用户id */
	private Integer userId;
	/** 阅读的key */
	private String readKey;
	/** 消息 */
	private String message;
	/** 消息摘要 */
	private String messageBrief;
	/** 消息提示项 */
	private String messageTipItem;

	public Scene getScene() {
		return scene;
	}

	public void setScene(Scene scene) {
		this.scene = scene;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public String getReadKey() {
		return readKey;
	}

	public void setReadKey(String readKey) {
		this.readKey = readKey;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessageBrief() {
		return messageBrief;
	}

	public void setMessageBrief(String messageBrief) {
		this.messageBrief = messageBrief;
	}

	public String getMessageTipItem() {
		return messageTipItem;
	}

	public void setMessageTipItem(String messageTipItem) {
		this.messageTipItem = messageTipItem;
	}
}
