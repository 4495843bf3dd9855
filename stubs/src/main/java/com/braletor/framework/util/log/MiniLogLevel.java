/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.log;

import org.apache.logging.log4j.Level;

/**
 * The framework's own log levels.
 */
public class MiniLogLevel {

	private static final Level FRAME_WORK = Level.forName("FRAMEWORK", 450);

	public static Level getFrameWorkLog() {
		return FRAME_WORK;
	}
}
