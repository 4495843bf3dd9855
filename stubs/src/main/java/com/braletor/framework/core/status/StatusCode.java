/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.core.status;

/**
 * A status that an error carries: its number and its name.
 */
public interface StatusCode {

	int getCode();

	String name();
}
