/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.log.trace;

import org.apache.logging.log4j.ThreadContext;

/**
 * The feature that the logs of the current thread belong to (log4j's thread context key {@code linkTraceFeature}).
 */
public class LinkTraceFace {

	public static void pointUnknownFeature() {
		ThreadContext.put("linkTraceFeature", "unknown");
	}
}
