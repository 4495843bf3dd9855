/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.page;

import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;

import java.util.function.Consumer;
import java.util.function.Function;

/**
 * The sorting a query asks for: a property and its direction.
 */
public class QuerySorter {

	private final String field;

	private final boolean desc;

	public QuerySorter(String field, boolean desc) {
		this.field = field;
		this.desc = desc;
	}

	/**
	 * The process that sorts the parameters by the column that columnOfField gives for the property; a property
	 * without a column is a bad request.
	 */
	public Consumer<MapParams> fillSorterProcess(Function<String, ?> columnOfField) {
		Object column = columnOfField.apply(field);
		AssertUtil.assertNoBadReq(column != null, Status.BadReq.illParam, "不支持按[%s]排序", field);
		return params -> params.orderBy(column.toString(), desc);
	}
}
