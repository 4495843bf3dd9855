/*
 * Entity for a user who receives a scene's notice messages in order to check them, storing only
 * that user's id.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

/**
 * 描述：事件消息场景的验证人(接收场景消息以验证的用户)
 */
public class SiteMessageNoticeSceneValidateUserDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 用户id */
	private Integer userId;

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}
}
