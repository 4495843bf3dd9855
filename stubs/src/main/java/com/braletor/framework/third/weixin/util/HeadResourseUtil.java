/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.third.weixin.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.util.function.Function;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * WeChat head photos.
 */
public class HeadResourseUtil {

	private static final Logger logger = LogManager.getLogger(HeadResourseUtil.class);

	/**
	 * Re-hosts a WeChat head photo: fetches the photo at the URL and hands it to the changer, which stores it and
	 * answers the new URL. Where the photo can't be had (no http(s) URL, a failed fetch or store) the URL stays as it
	 * was. This stand-in fetches only from this machine: a URL whose host is elsewhere (WeChat's) stays as it was.
	 */
	public static String tryChangeWeixinPhoto(String url, Function<InputStream, String> changer) {
		if (StringUtils.isBlank(url)) {
			return url;
		}
		try {
			URL photo = new URL(url);
			if (!("http".equals(photo.getProtocol()) || "https".equals(photo.getProtocol())) || !onThisMachine(photo.getHost())) {
				logger.info("微信头像[{}]不在本机, 不转存", url);
				return url;
			}
			HttpURLConnection connection = (HttpURLConnection) photo.openConnection();
			connection.setInstanceFollowRedirects(false);
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(10000);
			try {
				if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
					logger.warn("获取微信头像[{}]失败, 状态:{}", url, connection.getResponseCode());
					return url;
				}
				try (InputStream in = connection.getInputStream()) {
					return changer.apply(in);
				}
			} finally {
				connection.disconnect();
			}
		} catch (IOException | RuntimeException e) {
			logger.warn("转存微信头像[{}]失败", url, e);
			return url;
		}
	}

	/**
	 * A host named as this machine: localhost or an address of its own (names are not looked up).
	 */
	private static boolean onThisMachine(String host) throws IOException {
		if ("localhost".equalsIgnoreCase(host)) {
			return true;
		}
		String literal = StringUtils.strip(host, "[]");
		if (!literal.matches("\\d{1,3}(\\.\\d{1,3}){3}") && !literal.contains(":")) {
			return false;
		}
		InetAddress address = InetAddress.getByName(literal);
		return address.isLoopbackAddress() || address.isAnyLocalAddress() || NetworkInterface.getByInetAddress(address) != null;
	}
}
