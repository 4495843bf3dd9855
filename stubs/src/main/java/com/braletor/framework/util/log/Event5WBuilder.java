/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.log;

import java.util.ArrayList;
import java.util.List;

/**
 * A log event told as its parts (who, what, ...), each a formatted message; the event prints as its parts in order.
 */
public class Event5WBuilder {

	private final List<String> parts = new ArrayList<>();

	private Event5WBuilder(int level, String name) {
		parts.add("event" + level + "[" + name + "]");
	}

	public static Event5WBuilder event(int level, String name) {
		return new Event5WBuilder(level, name);
	}

	public Event5WBuilder who(String msg, Object... params) {
		return part("who", msg, params);
	}

	public Event5WBuilder what(String msg, Object... params) {
		return part("what", msg, params);
	}

	private Event5WBuilder part(String name, String msg, Object... params) {
		parts.add(name + ":" + String.format(msg, params));
		return this;
	}

	@Override
	public String toString() {
		return String.join(" ", parts);
	}
}
