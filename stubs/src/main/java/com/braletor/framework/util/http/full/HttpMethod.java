/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.http.full;

public enum HttpMethod {
	POST
}
