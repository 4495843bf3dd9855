/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.page;

import java.util.ArrayList;
import java.util.List;

/**
 * Paging of list queries.
 */
public class SectionUtil {

	/**
	 * An empty page of a list query.
	 */
	public static <T> List<T> createEmptyPage() {
		return new ArrayList<>();
	}
}
