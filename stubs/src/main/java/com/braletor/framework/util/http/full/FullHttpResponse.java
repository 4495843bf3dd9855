/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.http.full;

/**
 * The answer of a {@link FullHttpRequest}: its status and body.
 */
public class FullHttpResponse {

	private final int status;

	private final String body;

	public FullHttpResponse(int status, String body) {
		this.status = status;
		this.body = body;
	}

	public int getStatus() {
		return status;
	}

	public String getBody() {
		return body;
	}
}
