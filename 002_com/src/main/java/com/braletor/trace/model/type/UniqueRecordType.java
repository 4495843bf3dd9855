/*
 * Each constant pairs the table and column that hold one kind of unique value; tradeNo is the only
 * constant.
 */
package com.braletor.trace.model.type;

/**
 * 描述：唯一值记录: 各在一张表的一个唯一列中
 */
public enum UniqueRecordType {
	/** 交易号 */
	tradeNo("t_unique_trade_no", "f_trade_no");

	private final String table;

	private final String field;

	UniqueRecordType(String table, String field) {
		this.table = table;
		this.field = field;
	}

	public String getTable() {
		return table;
	}

	public String getField() {
		return field;
	}
}
