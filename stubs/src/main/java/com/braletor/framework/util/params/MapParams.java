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
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;

import org.apache.commons.lang3.reflect.FieldUtils;

/**
 * The parameters of a statement: plain properties by name, plus the parts that the shared statement fragments
 * render: {@code inFields} (column to values), {@code sorts} (column to direction), {@code nullAttrs} (columns set to null),
 * {@code limit} (offset, size), {@code multiFilter} (keywords over columns), {@code notInFields} (column to values),
 * {@code nullColumns} (columns that must be null), {@code compares} (column, operator, value)
 * and {@code atomAdds} (column to the amount added in place and the most it may reach).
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

	/**
	 * {@link #param}, a null value kept as it is.
	 */
	public MapParams paramAllowNull(String key, Object value) {
		return param(key, value);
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

	/**
	 * Adds {@code value} to the column in place, its new value capped at {@code max}.
	 */
	public MapParams atomAdd(String column, Number value, Number max) {
		LinkedHashMap<String, Number> add = new LinkedHashMap<>();
		add.put("value", value);
		add.put("max", max);
		part("atomAdds", new LinkedHashMap<String, Map<String, Number>>()).put(column, add);
		return this;
	}

	/**
	 * {@link #addInFieldIfAbsent}: the column in the values, unless the values are null or empty.
	 */
	public MapParams addInFieldIfPresent(String column, Collection<?> values) {
		return addInFieldIfAbsent(column, values);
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

	/**
	 * Puts the value unless it is null.
	 */
	public MapParams paramIfPresent(String key, Object value) {
		return value == null ? this : param(key, value);
	}

	/**
	 * The column in the values, unless the values are null or empty.
	 */
	public MapParams addInFieldIfAbsent(String column, Collection<?> values) {
		return values == null || values.isEmpty() ? this : addInField(column, values);
	}

	/**
	 * The column not in the values, unless the values are null or empty.
	 */
	public MapParams addNotInFieldIfAbsent(String column, Collection<?> values) {
		if (values != null && !values.isEmpty()) {
			part("notInFields", new LinkedHashMap<String, Collection<?>>()).put(column, values);
		}
		return this;
	}

	public MapParams andAttrNull(String column) {
		part("nullColumns", new LinkedHashSet<String>()).add(column);
		return this;
	}

	private MapParams compare(String column, String operator, Object value) {
		if (value != null) {
			LinkedHashMap<String, Object> compare = new LinkedHashMap<>();
			compare.put("column", column);
			compare.put("operator", operator);
			compare.put("value", value);
			part("compares", new ArrayList<Map<String, Object>>()).add(compare);
		}
		return this;
	}

	/**
	 * The column at or after the date.
	 */
	public MapParams dateAfter(String column, Date date) {
		return compare(column, ">=", date);
	}

	/**
	 * The creation date ({@code f_create_date}) at or after the date.
	 */
	public MapParams dateAfter(Date date) {
		return dateAfter("f_create_date", date);
	}

	/**
	 * The column before the date (exclusive).
	 */
	public MapParams dateBefore(String column, Date date) {
		return compare(column, "<", date);
	}

	/**
	 * The column from the first date on and before the second; a null bound is open.
	 */
	public MapParams dateRange(String column, Date fromDate, Date toExclusiveDate) {
		return dateAfter(column, fromDate).dateBefore(column, toExclusiveDate);
	}

	public MapParams dateRangeIfPresent(String column, Optional<Date> fromDate, Optional<Date> toExclusiveDate) {
		return dateRange(column, fromDate.orElse(null), toExclusiveDate.orElse(null));
	}

	/**
	 * The creation date at or after now moved by amount units (a negative amount goes back).
	 */
	public MapParams timeAfter(TimeUnit unit, int amount) {
		return dateAfter(new Date(System.currentTimeMillis() + unit.toMillis(amount)));
	}

	/**
	 * The column between the bounds, both included; a null bound is open.
	 */
	public MapParams numberBetween(String column, Number from, Number to) {
		return compare(column, ">=", from).compare(column, "<=", to);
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

	public MapParams run(Consumer<? super MapParams> process) {
		process.accept(this);
		return this;
	}

	public MapParams runIf(boolean condition, Consumer<? super MapParams> process) {
		if (condition) {
			process.accept(this);
		}
		return this;
	}

	/**
	 * Runs the process when the value is not null.
	 */
	public MapParams runRequire(Object value, Consumer<? super MapParams> process) {
		return runIf(value != null, process);
	}

	/**
	 * This map as a function from key to value.
	 */
	public Function<String, Object> asMapFunction() {
		return this::get;
	}

	public <R> R apply(Function<? super MapParams, R> function) {
		return function.apply(this);
	}

	@SuppressWarnings("unchecked")
	private <P> P part(String key, P empty) {
		return (P) computeIfAbsent(key, k -> empty);
	}
}
