/*
 * Runs statements against a dynamic SQL view, returning rows as maps, one map or one bean.
 */
package com.braletor.tdt.dao.site;

import java.util.List;
import java.util.Map;

public interface DynamicSqlViewPageDao
{
	List<Map<String, Object>> selectByDynamicSqlView(String sqlStatement);
	
	default String createStatement(String statementId)
	{
		// Qualifies a statement id with the namespace, e.g. page becomes the interface's full
		// class name followed by .page.
		return getNamespace() + "." +statementId;
	}
	
	default String getNamespace()
	{
		return DynamicSqlViewPageDao.class.getName();
	}
	
	Map<String, Object> selectOneMapperByDynamicSqlView(String sqlStatement);

	<B> B selectOneBeanByDynamicSqlView(String sqlStatement);
}
