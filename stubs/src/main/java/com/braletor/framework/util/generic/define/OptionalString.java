/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.generic.define;

import java.util.Optional;

/**
 * A string that may be absent.
 */
public class OptionalString {

	private final String value;

	private OptionalString(String value) {
		this.value = value;
	}

	public static OptionalString ofNullable(String value) {
		return new OptionalString(value);
	}

	public Optional<String> out() {
		return Optional.ofNullable(value);
	}
}
