/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.params;

/**
 * How a column is compared with a value ({@link MapParams#compare}).
 */
public enum CompareType {
	less("<"), large(">");

	private final String operator;

	CompareType(String operator) {
		this.operator = operator;
	}

	public String getOperator() {
		return operator;
	}
}
