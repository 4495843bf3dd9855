/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.code;

import java.util.Locale;

/**
 * Joins a fixed number of non-negative ints into one upper-case code and reads them back. Each element is written as
 * its count of base-36 digits (one base-36 digit) followed by the digits; the code is padded with {@code 0} up to its
 * minimum length.
 */
public class UnionCodeUtil {

	private final int size;
	private final int minLength;

	public UnionCodeUtil(int size, int minLength) {
		this.size = size;
		this.minLength = minLength;
	}

	public String encode(int... elements) {
		if (elements.length != size) {
			throw new IllegalArgumentException("需要" + size + "个元素");
		}
		StringBuilder code = new StringBuilder();
		for (int element : elements) {
			String digits = Integer.toString(element, 36);
			code.append(Integer.toString(digits.length(), 36)).append(digits);
		}
		while (code.length() < minLength) {
			code.append('0');
		}
		return code.toString().toUpperCase(Locale.ROOT);
	}

	public int[] decode(String code) {
		if (code == null || code.length() < minLength || !code.matches("[0-9A-Z]+")) {
			throw new IllegalArgumentException("不是合法的编码:" + code);
		}
		int[] elements = new int[size];
		int at = 0;
		for (int i = 0; i < size; i++) {
			int length = Character.digit(code.charAt(at), 36);
			if (length == 0) {
				throw new IllegalArgumentException("不是合法的编码:" + code);
			}
			elements[i] = Integer.parseInt(code.substring(at + 1, at + 1 + length), 36);
			at += 1 + length;
		}
		if (!code.substring(at).matches("0*")) {
			throw new IllegalArgumentException("不是合法的编码:" + code);
		}
		return elements;
	}
}
