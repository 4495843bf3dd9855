/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.http.full;

/**
 * The answer of a {@link FullHttpRequest}: its body.
 */
public class FullHttpResponse {

	private final String body;

	public FullHttpResponse(String body) {
		this.body = body;
	}

	public String getBody() {
		return body;
	}
}
