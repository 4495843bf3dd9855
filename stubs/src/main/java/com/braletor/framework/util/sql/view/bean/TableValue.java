/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.sql.view.bean;

import java.util.List;

/**
 * A table for the front end: the headers and the rows' values in their order.
 */
public class TableValue {

	private final List<String> titles;

	private final List<List<Object>> rows;

	public TableValue(List<String> titles, List<List<Object>> rows) {
		this.titles = titles;
		this.rows = rows;
	}

	public List<String> getTitles() {
		return titles;
	}

	public List<List<Object>> getRows() {
		return rows;
	}
}
