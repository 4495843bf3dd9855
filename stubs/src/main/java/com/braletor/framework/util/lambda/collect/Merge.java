/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.lambda.collect;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BinaryOperator;

/**
 * Ways of merging two parts of a reduction.
 */
public class Merge {

	/**
	 * A new list of the elements of the first list followed by those of the second.
	 */
	public static <E> BinaryOperator<List<E>> simple() {
		return (first, second) -> {
			List<E> merged = new ArrayList<>(first);
			merged.addAll(second);
			return merged;
		};
	}
}
