/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.log;

/**
 * A log message of an event told by its 5 W: the event (its name and step) with what happened and when.
 */
public class Event5WBuilder {

	private final StringBuilder message = new StringBuilder();

	private Event5WBuilder(int step, String event) {
		message.append('[').append(event).append('#').append(step).append(']');
	}

	public static Event5WBuilder event(int step, String event) {
		return new Event5WBuilder(step, event);
	}

	public Event5WBuilder what(String format, Object... params) {
		message.append(" what:").append(String.format(format, params));
		return this;
	}

	public Event5WBuilder when(String format, Object... params) {
		message.append(" when:").append(String.format(format, params));
		return this;
	}

	@Override
	public String toString() {
		return message.toString();
	}
}
