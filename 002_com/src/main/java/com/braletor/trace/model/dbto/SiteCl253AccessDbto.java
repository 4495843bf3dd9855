/*
 * Holds one site's notice account, secret and base signature for the SMS platform named in the
 * class comment, and checks before sending a notice that all three are configured.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;

import org.apache.commons.lang3.StringUtils;

/**
 * 描述：站点在创蓝253短信平台的通知账号
 */
public class SiteCl253AccessDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	private Integer siteId;

	/**
	 * Account name used for notice SMS; must be non-blank for validateNoticeSend to pass.
	 */
	private String noticeAccount;

	private String noticeSecret;

	private String noticeBaseSign;

	/**
	 * 发送通知短信前确认账号、密钥与签名都已配置
	 */
	public void validateNoticeSend() {
		// StringUtils.isNoneBlank is true only when all three values are non-null, non-empty and
		// not whitespace-only; with account "a", secret " " and sign "s" it is false. The result
		// goes to AssertUtil.simpleAssertByStatus with status Status.Server.dataConfigSite and a
		// message whose %s is filled with siteId.
		AssertUtil.simpleAssertByStatus(StringUtils.isNoneBlank(noticeAccount, noticeSecret, noticeBaseSign), Status.Server.dataConfigSite,
				"商家:[%s]的创蓝短信通知账号、密钥或签名没有配置", siteId);
	}

	public Integer getSiteId() {
		return siteId;
	}

	public void setSiteId(Integer siteId) {
		this.siteId = siteId;
	}

	public String getNoticeAccount() {
		return noticeAccount;
	}

	public void setNoticeAccount(String noticeAccount) {
		this.noticeAccount = noticeAccount;
	}

	public String getNoticeSecret() {
		return noticeSecret;
	}

	public void setNoticeSecret(String noticeSecret) {
		this.noticeSecret = noticeSecret;
	}

	public String getNoticeBaseSign() {
		return noticeBaseSign;
	}

	public void setNoticeBaseSign(String noticeBaseSign) {
		this.noticeBaseSign = noticeBaseSign;
	}
}
