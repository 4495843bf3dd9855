/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.params;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.springframework.stereotype.Component;

/**
 * The keywords that the current thread's list query filters by, held under the name of the filter scene: the caller
 * (the web layer) sets them as it sets the thread's site.
 */
@Component
public class ThreadKeywordLikeFilter {

	private final ThreadLocal<Map<String, String[]>> keywords = ThreadLocal.withInitial(HashMap::new);

	public void setKeyword(String filterName, String... words) {
		keywords.get().put(filterName, words);
	}

	public Optional<String[]> queryKeyword(String filterName) {
		return Optional.ofNullable(keywords.get().get(filterName)).filter(words -> words.length > 0);
	}
}
