/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.third.weixin.server.client;

import com.braletor.framework.core.exception.standard.UnsupportedException;

import java.util.Collection;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

/**
 * The WeChat server API of the site's service account. WeChat's server can't be had on this machine: the account is
 * the one the settings name, and what only WeChat's server could answer is refused.
 */
@Component
public class WeixinServerAccountSdk {

	@Autowired
	private Environment environment;

	/**
	 * The appid of the site's service account set up to run: the setting {@code tdt.weixin.server.appid}.
	 */
	public Optional<String> currentRunnableServerAppid() {
		return Optional.ofNullable(environment.getProperty("tdt.weixin.server.appid")).filter(StringUtils::isNotBlank);
	}

	/**
	 * Whether each openid follows the service account (WeChat's user/info/batchget, at most 100 openids).
	 */
	public Map<String, Boolean> queryUserSubscribes(Collection<String> openids) {
		throw new UnsupportedException("本机不能访问微信服务器, 查询不到openid:%s的关注状态", openids);
	}
}
