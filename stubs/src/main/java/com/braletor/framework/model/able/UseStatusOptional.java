/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.model.able;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * A record shown in the order of its sorter (useSorter, the smaller first).
 */
public interface UseStatusOptional {

	Integer getUseSorter();

	void setUseSorter(Integer useSorter);

	/**
	 * Gives the record the sorter of the supplier when it has none.
	 */
	default void surePresentDefaultSorter(Supplier<Integer> defaultSorter) {
		if (getUseSorter() == null) {
			setUseSorter(defaultSorter.get());
		}
	}

	/**
	 * The records in the order of their sorter, those without one last.
	 */
	static <T extends UseStatusOptional> List<T> sort(List<T> records) {
		records.sort(Comparator.comparing(UseStatusOptional::getUseSorter, Comparator.nullsLast(Comparator.naturalOrder())));
		return records;
	}

	/**
	 * The sorter next after the highest of the records (1 when none has one).
	 */
	static <T> Integer findNextExtremeSorter(List<T> records, Function<T, Integer> sorterGetter) {
		return records.stream().map(sorterGetter).filter(Objects::nonNull).max(Comparator.naturalOrder()).orElse(0) + 1;
	}
}
