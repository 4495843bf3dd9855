/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.third.cl253.model;

/**
 * A text message to send through the cl253 gateway: its sign, content and phones.
 */
public class SendSmsRequest {

	private final String sign;

	private final String content;

	private final String[] phones;

	public SendSmsRequest(String sign, String content, String... phones) {
		this.sign = sign;
		this.content = content;
		this.phones = phones;
	}

	public String getSign() {
		return sign;
	}

	public String getContent() {
		return content;
	}

	public String[] getPhones() {
		return phones;
	}
}
