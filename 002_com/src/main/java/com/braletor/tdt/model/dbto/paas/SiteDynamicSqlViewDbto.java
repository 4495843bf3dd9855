/*
 * Entity that pairs a select statement with a JSON rule for turning its rows into a table.
 * validateIfPresent checks the statement and throws whatever exception the caller's function
 * builds from the error message.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

import java.util.Optional;
import java.util.function.Function;

/**
 * 描述：动态仿视图: 一条select语句和它组装成表格的规则
 */
public class SiteDynamicSqlViewDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;

	/** select语句 */
	private String sqlStatement;
	/** 组装成表格的规则(TableDefine的json) */
	private String resolveJson;

	/**
	 * 校验select语句: 是一条select语句,有错误时抛出错误
	 */
	public <E extends RuntimeException> void validateIfPresent(Function<String, E> errorFunction) {
		// The checks run in order: a null statement, or one that does not start with select after
		// trimming and lowercasing, fails first, and any semicolon fails next. For example, "
		// SELECT 1;" passes the first check and fails the second.
		Optional<String> error = sqlStatement == null || !sqlStatement.trim().toLowerCase().startsWith("select")
				? Optional.of("sqlStatement不是select语句")
				: sqlStatement.contains(";") ? Optional.of("sqlStatement只能是一条语句") : Optional.empty();
		if (error.isPresent()) {
			throw errorFunction.apply(error.get());
		}
	}

	public String getSqlStatement() {
		return sqlStatement;
	}

	public void setSqlStatement(String sqlStatement) {
		this.sqlStatement = sqlStatement;
	}

	public String getResolveJson() {
		return resolveJson;
	}

	public void setResolveJson(String resolveJson) {
		this.resolveJson = resolveJson;
	}
}
