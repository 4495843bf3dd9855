/*
 * Runs caller-supplied SQL text through mapper statements on the session factory qualified as
 * siteSqlSessionFactory. Each public method builds its parameters with statementParams. That
 * helper puts the text under sqlStatement and, when the current thread holds a SectionUtil
 * section, adds the section's offset and size as a limit. The list read and the single-map read
 * share the selectByDynamicSqlView statement, while the typed single read uses
 * selectOneBeanByDynamicSqlView.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.util.page.SectionUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.site.DynamicSqlViewPageDao;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

/**
 * 在站点数据库执行动态的select语句,线程上设置的分页(SectionUtil)用于这次查询
 */
@Repository
public class DynamicSqlViewPageDaoImpl extends SqlSessionDaoSupport implements DynamicSqlViewPageDao {

	/**
	 * The override exists so that autowiring, through the qualifier, picks the
	 * siteSqlSessionFactory bean for every session this DAO opens.
	 */
	@Autowired
	@Override
	public void setSqlSessionFactory(@Qualifier("siteSqlSessionFactory") SqlSessionFactory sqlSessionFactory) {
		super.setSqlSessionFactory(sqlSessionFactory);
	}

	private MapParams statementParams(String sqlStatement) {
		MapParams params = MapParams.build("sqlStatement", sqlStatement);
		// The thread section is read once per statement; when none is set, no limit is added and
		// the query returns every row it produces.
		SectionUtil.takeThreadSection().ifPresent(section -> params.limit(section.getOffset(), section.getSize()));
		return params;
	}

	@Override
	public List<Map<String, Object>> selectByDynamicSqlView(String sqlStatement) {
		return getSqlSession().selectList(createStatement("selectByDynamicSqlView"), statementParams(sqlStatement));
	}

	@Override
	public Map<String, Object> selectOneMapperByDynamicSqlView(String sqlStatement) {
		// MyBatis selectOne throws when more than one row comes back, so the SQL or the thread
		// section must yield at most one row.
		return getSqlSession().selectOne(createStatement("selectByDynamicSqlView"), statementParams(sqlStatement));
	}

	@Override
	public <B> B selectOneBeanByDynamicSqlView(String sqlStatement) {
		return getSqlSession().selectOne(createStatement("selectOneBeanByDynamicSqlView"), statementParams(sqlStatement));
	}
}
