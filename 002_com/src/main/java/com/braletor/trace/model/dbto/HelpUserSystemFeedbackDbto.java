/*
 * A user's feedback on the system: the scope it concerns, as a SystemFeedbackType, and when it was
 * created.
 */
package com.braletor.trace.model.dbto;

import com.braletor.trace.model.type.SystemFeedbackType;

import java.util.Date;

/**
 * 描述：用户对系统的反馈
 */
public class HelpUserSystemFeedbackDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 反馈范围 */
	private SystemFeedbackType scope;
	/**
	 * createDate is a plain field; this class never fills it itself.
	 */
	private Date createDate;

	public SystemFeedbackType getScope() {
		return scope;
	}

	public void setScope(SystemFeedbackType scope) {
		this.scope = scope;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
}
