/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.page;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Paging of list queries.
 */
public class SectionUtil {

	private static final ThreadLocal<Section> THREAD_SECTION = new ThreadLocal<>();

	/**
	 * An empty page of a list query.
	 */
	public static <T> List<T> createEmptyPage() {
		return new ArrayList<>();
	}

	/**
	 * Pages the next list query of this thread.
	 */
	public static void threadSection(Section section) {
		THREAD_SECTION.set(section);
	}

	/**
	 * The page set by {@link #threadSection} for the query about to run, cleared.
	 */
	public static Optional<Section> takeThreadSection() {
		Optional<Section> section = Optional.ofNullable(THREAD_SECTION.get());
		THREAD_SECTION.remove();
		return section;
	}
}
