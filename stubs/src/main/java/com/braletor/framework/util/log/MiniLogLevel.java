/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.log;

import org.apache.logging.log4j.Level;

/**
 * The log levels of the framework's own kinds of log, between INFO and WARN.
 */
public class MiniLogLevel {

	private static final Level keyBizLog = Level.forName("KEY_BIZ", 350);

	private static final Level frameWorkLog = Level.forName("FRAMEWORK", 360);

	/**
	 * A key step of the business.
	 */
	public static Level getKeyBizLog() {
		return keyBizLog;
	}

	/**
	 * A step of the framework itself.
	 */
	public static Level getFrameWorkLog() {
		return frameWorkLog;
	}
}
