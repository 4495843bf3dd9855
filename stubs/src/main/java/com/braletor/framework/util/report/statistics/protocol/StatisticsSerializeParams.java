/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.report.statistics.protocol;

/**
 * The parameters of a statistics dimension, kept with its results in their serialized form.
 */
public interface StatisticsSerializeParams<P extends StatisticsSerializeParams<P>> {
}
