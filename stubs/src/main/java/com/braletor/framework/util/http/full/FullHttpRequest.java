/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.http.full;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * An HTTP request: the method and URL, sent with headers, query params and a body (UTF-8).
 */
public class FullHttpRequest {

	private final HttpMethod method;

	private final String url;

	public FullHttpRequest(HttpMethod method, String url) {
		this.method = method;
		this.url = url;
	}

	public FullHttpResponse execute(Map<String, String> headers, Map<String, String> params, Optional<String> body) {
		String query = params.entrySet().stream().map(param -> URLEncoder.encode(param.getKey(), StandardCharsets.UTF_8) + "="
				+ URLEncoder.encode(param.getValue(), StandardCharsets.UTF_8)).collect(Collectors.joining("&"));
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query).openConnection();
			connection.setRequestMethod(method.name());
			connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
			headers.forEach(connection::setRequestProperty);
			if (body.isPresent()) {
				connection.setDoOutput(true);
				try (OutputStream out = connection.getOutputStream()) {
					out.write(body.get().getBytes(StandardCharsets.UTF_8));
				}
			}
			int status = connection.getResponseCode();
			try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
				return new FullHttpResponse(in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
