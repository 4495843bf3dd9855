/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.string;

import java.util.regex.Pattern;

/**
 * Checks of strings by pattern.
 */
public class RegexUtil {

	private static final Pattern MD5_32_LOWER = Pattern.compile("[0-9a-f]{32}");
	private static final Pattern MD5_32_UPPER = Pattern.compile("[0-9A-F]{32}");
	private static final Pattern MD5_16_LOWER = Pattern.compile("[0-9a-f]{16}");
	private static final Pattern MD5_16_UPPER = Pattern.compile("[0-9A-F]{16}");

	/**
	 * Whether the value is an md5 in hex: 32 chars (else 16), lowercase (else uppercase).
	 */
	public static boolean md5Match(String value, boolean length32, boolean lowerCase) {
		if (value == null) {
			return false;
		}
		Pattern pattern = length32 ? (lowerCase ? MD5_32_LOWER : MD5_32_UPPER) : (lowerCase ? MD5_16_LOWER : MD5_16_UPPER);
		return pattern.matcher(value).matches();
	}
}
