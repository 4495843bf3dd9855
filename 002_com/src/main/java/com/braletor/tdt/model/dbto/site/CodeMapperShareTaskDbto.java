/*
 * Maps a share code to the inviting user and the content being shared, plus the URL and QR image
 * URL that trigger the share. As an AwakeClientAble it supplies showUrlAwakeNamespace, a path
 * built from the target type and key. That path is the only logic here; every other member is a
 * plain accessor.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.tdt.model.able.AwakeClientAble;
import com.braletor.tdt.model.type.AwakeTargetContentType;
import com.braletor.trace.model.dbto.DbtoEntity;

/**
 * 描述：分享任务：一个分享code映射到邀请人和分享的目标内容
 */
public class CodeMapperShareTaskDbto extends DbtoEntity implements AwakeClientAble {

	private static final long serialVersionUID = 1L;

	/** 分享的code */
	private String code;
	/** 分享code的id */
	private Integer codeId;
	/** 邀请人id */
	private Integer inviteUserId;
	/** 邀请人的邀请码 */
	private String inviteCode;
	/** 目标内容类型 */
	private AwakeTargetContentType targetType;
	/** 目标内容key */
	private String targetKey;
	/** 触发分享的url */
	private String triggerUrl;
	/** 触发分享url的二维码图片url */
	private String triggerUrlQrcodeUrl;

	/**
	 * Joins the string form of targetType and targetKey as /type/key, so a key of 42 ends the path
	 * with /42. Unset fields appear as the word null in the path, and no escaping is applied to
	 * the key.
	 */
	@Override
	public String showUrlAwakeNamespace() {
		return "/" + targetType + "/" + targetKey;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Integer getCodeId() {
		return codeId;
	}

	public void setCodeId(Integer codeId) {
		this.codeId = codeId;
	}

	public Integer getInviteUserId() {
		return inviteUserId;
	}

	public void setInviteUserId(Integer inviteUserId) {
		this.inviteUserId = inviteUserId;
	}

	public String getInviteCode() {
		return inviteCode;
	}

	public void setInviteCode(String inviteCode) {
		this.inviteCode = inviteCode;
	}

	public AwakeTargetContentType getTargetType() {
		return targetType;
	}

	public void setTargetType(AwakeTargetContentType targetType) {
		this.targetType = targetType;
	}

	public String getTargetKey() {
		return targetKey;
	}

	public void setTargetKey(String targetKey) {
		this.targetKey = targetKey;
	}

	public String getTriggerUrl() {
		return triggerUrl;
	}

	public void setTriggerUrl(String triggerUrl) {
		this.triggerUrl = triggerUrl;
	}

	public String getTriggerUrlQrcodeUrl() {
		return triggerUrlQrcodeUrl;
	}

	public void setTriggerUrlQrcodeUrl(String triggerUrlQrcodeUrl) {
		this.triggerUrlQrcodeUrl = triggerUrlQrcodeUrl;
	}
}
