/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.oss;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * The object store (Aliyun OSS in the framework): here a local folder, the setting {@code tdt.oss.dir} (by default
 * {@code tdt-oss} under {@code java.io.tmpdir}). An upload keeps the file there under a new key; the server home of a
 * key is the file's URL. Nothing leaves this machine.
 */
@Component
public class OssHelper {

	private final Path dir;

	public OssHelper(@Value("${tdt.oss.dir:#{systemProperties['java.io.tmpdir']}/tdt-oss}") String dir) {
		this.dir = Paths.get(dir).toAbsolutePath();
	}

	/**
	 * Keeps the bytes as a new file with the suffix, answers its key.
	 */
	public String upload(byte[] content, String suffix) {
		String key = UUID.randomUUID().toString().replace("-", "") + "." + suffix;
		try {
			Files.createDirectories(dir);
			Files.write(dir.resolve(key), content);
		} catch (IOException e) {
			throw new UncheckedIOException("保存文件到OSS目录[" + dir + "]失败", e);
		}
		return key;
	}

	/**
	 * Keeps the read resource as a new file with the suffix, answers its key.
	 */
	public String uploadRes(InputStream res, String suffix) {
		try {
			return upload(res.readAllBytes(), suffix);
		} catch (IOException e) {
			throw new UncheckedIOException("读取上传的资源失败", e);
		}
	}

	/**
	 * The URL of the file with the key.
	 */
	public String assemServerHome(String key) {
		return dir.resolve(key).toUri().toString();
	}
}
