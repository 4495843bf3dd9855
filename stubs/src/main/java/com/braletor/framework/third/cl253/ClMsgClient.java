/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.third.cl253;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.third.cl253.model.SendSmsRequest;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.UUID;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * The cl253 text message gateway, which can't be had here: a message goes into a local outbox instead, the file
 * {@code outbox.txt} in the folder of the system property {@code tdt.cl253.outbox} (by default {@code tdt-cl253} under
 * {@code java.io.tmpdir}), one line a message with its id, sign, phones and content. Nothing leaves this machine.
 */
public class ClMsgClient {

	/**
	 * Delivers the message with the account, answers the message's fresh id.
	 */
	public static String send(String account, String secret, SendSmsRequest request) {
		if (StringUtils.isAnyBlank(account, secret)) {
			throw new BadReqException("创蓝短信账号:[%s]或密钥为空", account);
		}
		if (StringUtils.isAnyBlank(request.getSign(), request.getContent()) || ArrayUtils.isEmpty(request.getPhones())) {
			throw new BadReqException("创蓝短信缺少签名、内容或手机号");
		}
		String msgId = UUID.randomUUID().toString().replace("-", "");
		String line = String.join("\t", msgId, request.getSign(), String.join(",", request.getPhones()), request.getContent()) + "\n";
		Path dir = Paths.get(System.getProperty("tdt.cl253.outbox", System.getProperty("java.io.tmpdir") + "/tdt-cl253"));
		try {
			Files.createDirectories(dir);
			Files.write(dir.resolve("outbox.txt"), line.getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
		} catch (IOException e) {
			throw new UncheckedIOException("写入短信发件箱[" + dir + "]失败", e);
		}
		return msgId;
	}
}
