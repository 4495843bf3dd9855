/*
 * Types that expose a user id, with a helper that collects the distinct non-null ids.
 */
package com.braletor.trace.model.able;

import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * 描述：带有用户id的对象
 */
public interface HaveUserIdAble {

	Integer getUserId();

	/**
	 * 对象上面去重后的用户id
	 */
	static Set<Integer> showDistinctSetUserIds(Collection<? extends HaveUserIdAble> beans) {
		// Null ids are dropped and the result set has no defined order. An empty collection gives
		// an empty set, and a null collection throws.
		return beans.stream().map(HaveUserIdAble::getUserId).filter(Objects::nonNull).collect(Collectors.toSet());
	}
}
