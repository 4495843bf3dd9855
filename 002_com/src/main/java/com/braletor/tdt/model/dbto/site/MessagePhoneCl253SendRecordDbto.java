/*
 * Records one outgoing text message: the phone number, the message text, the verification code it
 * carries, the signature used and the message id the sending service returned. The fields are
 * independent, and nothing here checks that mainCode appears inside message.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

/**
 * 描述：通过创蓝253发送的一条短信
 */
public class MessagePhoneCl253SendRecordDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 短信里的验证码 */
	private String mainCode;
	/**
	 * Phone and message are plain strings stored as given, with no format check.
	 */
	private String phone;
	private String message;
	/** 短信签名 */
	private String subjectTitle;
	/** 短信平台返回的消息id */
	private String serverMessageId;

	public String getMainCode() {
		return mainCode;
	}

	public void setMainCode(String mainCode) {
		this.mainCode = mainCode;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getSubjectTitle() {
		return subjectTitle;
	}

	public void setSubjectTitle(String subjectTitle) {
		this.subjectTitle = subjectTitle;
	}

	public String getServerMessageId() {
		return serverMessageId;
	}

	public void setServerMessageId(String serverMessageId) {
		this.serverMessageId = serverMessageId;
	}
}
