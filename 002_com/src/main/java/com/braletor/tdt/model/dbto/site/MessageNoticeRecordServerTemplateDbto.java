/*
 * Logs one Weixin service-account template message sent to a user. It records who received it
 * (user id, appid, openid), which scene record it came from, the exact request body sent, the
 * message id returned, and a delivery status with its description. It has no logic: every field is
 * a plain accessor and may be null.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.tdt.model.type.WeixinTemplateNoticeType;

/**
 * 描述：发给用户的微信服务号模板消息记录
 */
public class MessageNoticeRecordServerTemplateDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 用户id */
	private Integer userId;
	/** 服务号appid */
	private String appid;
	/** 用户的openid */
	private String openid;
	/** 场景消息记录id */
	private Integer sceneRecordId;
	/** 发给微信的消息体 */
	private String weixinRequestBody;
	/** 微信的消息id */
	private String weixinMessageId;
	/** 送达状态 */
	private WeixinTemplateNoticeType touchStatus;
	/** 送达状态描述 */
	private String touchStatusDesc;

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public String getOpenid() {
		return openid;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

	public Integer getSceneRecordId() {
		return sceneRecordId;
	}

	public void setSceneRecordId(Integer sceneRecordId) {
		this.sceneRecordId = sceneRecordId;
	}

	public String getWeixinRequestBody() {
		return weixinRequestBody;
	}

	public void setWeixinRequestBody(String weixinRequestBody) {
		this.weixinRequestBody = weixinRequestBody;
	}

	public String getWeixinMessageId() {
		return weixinMessageId;
	}

	public void setWeixinMessageId(String weixinMessageId) {
		this.weixinMessageId = weixinMessageId;
	}

	/**
	 * Returns the enum status as stored. Its text form travels separately in touchStatusDesc, and
	 * nothing here keeps the two in step.
	 */
	public WeixinTemplateNoticeType getTouchStatus() {
		return touchStatus;
	}

	public void setTouchStatus(WeixinTemplateNoticeType touchStatus) {
		this.touchStatus = touchStatus;
	}

	public String getTouchStatusDesc() {
		return touchStatusDesc;
	}

	public void setTouchStatusDesc(String touchStatusDesc) {
		this.touchStatusDesc = touchStatusDesc;
	}
}
