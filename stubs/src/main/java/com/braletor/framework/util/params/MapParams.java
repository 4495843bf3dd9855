/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.params;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.function.Function;

/**
 * The parameters of a statement: plain properties by name, plus the parts that the shared statement fragments
 * render: {@code inFields} (column to values), {@code sorts} (column to direction) and {@code nullAttrs} (columns set to null).
 */
public class MapParams extends LinkedHashMap<String, Object> {

	private static final long serialVersionUID = 1L;

	public static MapParams build() {
		return new MapParams();
	}

	public static MapParams build(String key, Object value) {
		return build().param(key, value);
	}

	public static MapParams buildId(int id) {
		return build("id", id);
	}

	public static MapParams buildUserId(int userId) {
		return build("userId", userId);
	}

	public MapParams param(String key, Object value) {
		put(key, value);
		return this;
	}

	public MapParams paramIfPresent(String key, Optional<?> value) {
		value.ifPresent(present -> param(key, present));
		return this;
	}

	public MapParams addInField(String column, Collection<?> values) {
		part("inFields", new LinkedHashMap<String, Collection<?>>()).put(column, values);
		return this;
	}

	public MapParams descBy(String column) {
		part("sorts", new LinkedHashMap<String, String>()).put(column, "DESC");
		return this;
	}

	public MapParams addSetAttrNull(String... columns) {
		return addSetAttrNull(Arrays.asList(columns));
	}

	public MapParams addSetAttrNull(Collection<String> columns) {
		part("nullAttrs", new LinkedHashSet<String>()).addAll(columns);
		return this;
	}

	public <R> R apply(Function<? super MapParams, R> function) {
		return function.apply(this);
	}

	@SuppressWarnings("unchecked")
	private <P> P part(String key, P empty) {
		return (P) computeIfAbsent(key, k -> empty);
	}
}
