/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.report.statistics.protocol;

import java.util.Optional;

/**
 * A statistics dimension, named by its key.
 */
public interface StatisticsDimensionFeature<F extends StatisticsDimensionFeature<F, P>, P extends StatisticsSerializeParams<P>> {

	String showDimensionKey();

	/**
	 * The key of the bean's {@link DimensionFlag}, null when it has none.
	 */
	default String findInstanceFlagDimensionKey() {
		return Optional.ofNullable(getClass().getAnnotation(DimensionFlag.class)).map(DimensionFlag::value).orElse(null);
	}
}
