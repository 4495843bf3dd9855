/*
 * Identifies one invite QR code by the triple of user id, channel key and InviteGuideType, so one
 * user can have a separate code per channel and guide type; accessors only.
 */
package com.braletor.trace.model.dbto;

import com.braletor.trace.model.type.InviteGuideType;

/**
 * 描述：用户在某个渠道按某种引导类型的邀请二维码
 */
public class InviteCodeQrcodeDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 用户id */
	private Integer userId;
	/** 渠道 */
	private Integer channelKey;
	/** 引导类型 */
	private InviteGuideType guideType;

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Integer getChannelKey() {
		return channelKey;
	}

	public void setChannelKey(Integer channelKey) {
		this.channelKey = channelKey;
	}

	public InviteGuideType getGuideType() {
		return guideType;
	}

	public void setGuideType(InviteGuideType guideType) {
		this.guideType = guideType;
	}
}
