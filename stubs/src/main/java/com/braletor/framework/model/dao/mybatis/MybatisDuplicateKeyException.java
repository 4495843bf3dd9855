/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.model.dao.mybatis;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.dao.DuplicateKeyException;

/**
 * A statement broke a unique key: the key and the value that clashed, read from the database's message.
 */
public class MybatisDuplicateKeyException extends DuplicateKeyException {

	private static final long serialVersionUID = 1L;

	private static final Pattern DUPLICATE = Pattern.compile("Duplicate entry '(.*)' for key '(.*)'");

	private final String key;

	private final String value;

	public MybatisDuplicateKeyException(DuplicateKeyException cause) {
		super(cause.getMostSpecificCause().getMessage(), cause);
		Matcher matcher = DUPLICATE.matcher(cause.getMostSpecificCause().getMessage());
		boolean found = matcher.find();
		this.value = found ? matcher.group(1) : null;
		this.key = found ? matcher.group(2) : null;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}
}
