/*
 * Holds one chat message between a sender and a receiver, with its string message id and a
 * ChatContentStatusType status, and offers a comparator that orders messages by message id.
 */
package com.braletor.trace.model.dbto;

import com.braletor.trace.model.type.ChatContentStatusType;

import java.util.Comparator;

/**
 * 描述：聊天的一条消息
 */
public class NoticeMessageChatContentDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 发送者 */
	private Integer senderUserId;
	/** 接收者 */
	private Integer acceptUserId;
	/** 消息id(按消息先后递增) */
	private String messageId;
	/** 状态 */
	private ChatContentStatusType status;

	/**
	 * 按消息id升序
	 */
	public static Comparator<NoticeMessageChatContentDbto> sorterOfMessageUpper() {
		// Compares messageId as Strings, so the order is lexicographic: "10" sorts before "9"
		// unless ids have equal length; a null messageId throws NullPointerException during the
		// comparison.
		return Comparator.comparing(NoticeMessageChatContentDbto::getMessageId);
	}

	public Integer getSenderUserId() {
		return senderUserId;
	}

	public void setSenderUserId(Integer senderUserId) {
		this.senderUserId = senderUserId;
	}

	public Integer getAcceptUserId() {
		return acceptUserId;
	}

	public void setAcceptUserId(Integer acceptUserId) {
		this.acceptUserId = acceptUserId;
	}

	public String getMessageId() {
		return messageId;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	public ChatContentStatusType getStatus() {
		return status;
	}

	public void setStatus(ChatContentStatusType status) {
		this.status = status;
	}
}
