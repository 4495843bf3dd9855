/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.sql.view.bean;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * How a sql view's rows make a table, read from its resolve json:
 * {@code {"columns":[{"key":"column of the row","title":"header"}, ...]}}.
 */
public class TableDefine {

	private List<Column> columns;

	public static TableDefine fromJson(String json) {
		return new Gson().fromJson(json, TableDefine.class);
	}

	/**
	 * The table of the rows: the headers, and per row the values of the columns in order.
	 */
	public TableValue resolve(List<Map<String, Object>> rows) {
		return new TableValue(columns.stream().map(column -> column.title).collect(Collectors.toList()),
				rows.stream().map(row -> columns.stream().map(column -> row.get(column.key)).collect(Collectors.toList()))
						.collect(Collectors.toList()));
	}

	private static class Column {
		private String key;
		private String title;
	}
}
