/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.model.dao.mybatis;

/**
 * Where the project's mapper files are, for the paas and the site SqlSessionFactory.
 */
public interface SqlMapperSupport {

	String[] showPaasMapperPatterns();

	String[] showSiteMapperPatterns();
}
