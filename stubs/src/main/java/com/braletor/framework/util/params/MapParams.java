/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.params;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

import org.apache.commons.lang3.reflect.FieldUtils;

/**
 * The parameters of a statement: plain properties by name, plus the parts that the shared statement fragments
 * render: {@code inFields} (column to values), {@code sorts} (column to direction), {@code nullAttrs} (columns set to null),
 * {@code limit} (offset, size), {@code multiFilter} (keywords over columns), {@code dateRanges} (column to from, to),
 * {@code compares} (column, operator, value), {@code isNulls} (columns that must be null) and {@code atomAdds} (columns an update adds to).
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

	public MapParams addInFieldIfPresent(String column, Optional<? extends Collection<?>> values) {
		values.ifPresent(present -> addInField(column, present));
		return this;
	}

	public MapParams ascBy(String column) {
		return orderBy(column, false);
	}

	/**
	 * The column compared with the value.
	 */
	public MapParams compare(String column, Object value, CompareType compareType) {
		return compare(column, compareType.getOperator(), value);
	}

	private MapParams compare(String column, String operator, Object value) {
		LinkedHashMap<String, Object> compare = new LinkedHashMap<>();
		compare.put("column", column);
		compare.put("operator", operator);
		compare.put("value", value);
		part("compares", new ArrayList<Map<String, Object>>()).add(compare);
		return this;
	}

	public MapParams dateAfter(String column, Date fromDate) {
		return dateRange(column, fromDate, null);
	}

	public MapParams dateBefore(String column, Date toDate) {
		return dateRange(column, null, toDate);
	}

	/**
	 * The column from {@code min} to {@code max}, both included; a null end is open.
	 */
	public MapParams numberBetween(String column, Number min, Number max) {
		if (min != null) {
			compare(column, ">=", min);
		}
		return max == null ? this : compare(column, "<=", max);
	}

	public MapParams andAttrNull(String column) {
		part("isNulls", new LinkedHashSet<String>()).add(column);
		return this;
	}

	/**
	 * An update adds {@code add} to the column in the database; a null column becomes {@code ifNull}.
	 */
	public MapParams atomAdd(String column, Number add, Number ifNull) {
		LinkedHashMap<String, Object> atomAdd = new LinkedHashMap<>();
		atomAdd.put("column", column);
		atomAdd.put("add", add);
		atomAdd.put("ifNull", ifNull);
		part("atomAdds", new ArrayList<Map<String, Object>>()).add(atomAdd);
		return this;
	}

	public MapParams run(Consumer<? super MapParams> consumer) {
		consumer.accept(this);
		return this;
	}

	/**
	 * Runs the consumer when the value is there.
	 */
	public MapParams runRequire(Object value, Consumer<? super MapParams> consumer) {
		return value == null ? this : run(consumer);
	}

	/**
	 * The column from {@code fromDate} on and before {@code toExclusiveDate}; a null bound is left open.
	 */
	public MapParams dateRange(String column, Date fromDate, Date toExclusiveDate) {
		LinkedHashMap<String, Date> range = new LinkedHashMap<>();
		range.put("from", fromDate);
		range.put("to", toExclusiveDate);
		part("dateRanges", new LinkedHashMap<String, Map<String, Date>>()).put(column, range);
		return this;
	}

	public MapParams descBy(String column) {
		return orderBy(column, true);
	}

	public MapParams orderBy(String column, boolean desc) {
		part("sorts", new LinkedHashMap<String, String>()).put(column, desc ? "DESC" : "ASC");
		return this;
	}

	/**
	 * Rows from {@code offset}, at most {@code size} of them.
	 */
	public MapParams limit(int offset, int size) {
		LinkedHashMap<String, Integer> limit = new LinkedHashMap<>();
		limit.put("offset", offset);
		limit.put("size", size);
		return param("limit", limit);
	}

	public MapParams paramIfAbsent(String key, Object value) {
		putIfAbsent(key, value);
		return this;
	}

	/**
	 * The non-null properties of a bean as plain properties.
	 */
	public MapParams paramsFromBean(Object bean) {
		for (Field field : FieldUtils.getAllFieldsList(bean.getClass())) {
			try {
				Object value = Modifier.isStatic(field.getModifiers()) ? null : FieldUtils.readField(field, bean, true);
				if (value != null) {
					put(field.getName(), value);
				}
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return this;
	}

	/**
	 * Keyword filter, part {@code multiFilter}: each keyword of {@link #multiFilterMatch} must equal one of the numeric
	 * columns (when it is a number) or be contained in one of the string columns.
	 */
	public MapParams multiFilterNumeric(String... columns) {
		multiFilter("numerics", new ArrayList<String>()).addAll(Arrays.asList(columns));
		return this;
	}

	public MapParams multiFilterString(String... columns) {
		multiFilter("strings", new ArrayList<String>()).addAll(Arrays.asList(columns));
		return this;
	}

	public MapParams multiFilterMatch(String... keywords) {
		List<Map<String, Object>> matches = multiFilter("keywords", new ArrayList<Map<String, Object>>());
		for (String keyword : keywords) {
			LinkedHashMap<String, Object> match = new LinkedHashMap<>();
			match.put("text", keyword);
			match.put("number", keyword.matches("\\d{1,18}") ? Long.valueOf(keyword) : null);
			matches.add(match);
		}
		return this;
	}

	@SuppressWarnings("unchecked")
	private <P> P multiFilter(String key, P empty) {
		return (P) part("multiFilter", new LinkedHashMap<String, Object>()).computeIfAbsent(key, k -> empty);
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
