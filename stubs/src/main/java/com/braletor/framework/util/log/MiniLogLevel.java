/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.log;

import org.apache.logging.log4j.Level;

/**
 * The log levels of the framework's logs.
 */
public class MiniLogLevel {

	private static final Level KEY_BIZ = Level.forName("KEY_BIZ", 350);

	/**
	 * Key business events.
	 */
	public static Level getKeyBizLog() {
		return KEY_BIZ;
	}
}
