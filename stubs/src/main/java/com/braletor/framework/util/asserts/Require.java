/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.asserts;

import java.util.Objects;
import java.util.function.Predicate;

/**
 * What a value must be.
 */
public enum Require {
	notNull(Objects::nonNull);

	private final Predicate<Object> rule;

	Require(Predicate<Object> rule) {
		this.rule = rule;
	}

	public boolean test(Object value) {
		return rule.test(value);
	}
}
