/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.log;

import java.util.ArrayList;
import java.util.List;

/**
 * A log message of an event told by its 5 W (who, what, when, where, how) and its result, each a formatted part;
 * the event prints as its step and name, then its parts in order.
 */
public class Event5WBuilder {

	private final List<String> parts = new ArrayList<>();

	private Event5WBuilder(int step, String event) {
		parts.add("[" + event + "#" + step + "]");
	}

	public static Event5WBuilder event(int step, String event) {
		return new Event5WBuilder(step, event);
	}

	public static Event5WBuilder event(int step) {
		return event(step, "");
	}

	public Event5WBuilder who(String format, Object... params) {
		return part("who", format, params);
	}

	public Event5WBuilder what(String format, Object... params) {
		return part("what", format, params);
	}

	public Event5WBuilder when(String format, Object... params) {
		return part("when", format, params);
	}

	public Event5WBuilder where(String format, Object... params) {
		return part("where", format, params);
	}

	public Event5WBuilder how(String format, Object... params) {
		return part("how", format, params);
	}

	public Event5WBuilder result(String format, Object... params) {
		return part("result", format, params);
	}

	private Event5WBuilder part(String name, String format, Object... params) {
		parts.add(name + ":" + String.format(format, params));
		return this;
	}

	@Override
	public String toString() {
		return String.join(" ", parts);
	}
}
