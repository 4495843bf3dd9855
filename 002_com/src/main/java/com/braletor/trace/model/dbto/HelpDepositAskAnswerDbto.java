/*
 * A deposit question-and-answer row holding only a string key besides the inherited fields.
 */
package com.braletor.trace.model.dbto;

/**
 * 描述：寄存的问答
 */
public class HelpDepositAskAnswerDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	private String key;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}
}
