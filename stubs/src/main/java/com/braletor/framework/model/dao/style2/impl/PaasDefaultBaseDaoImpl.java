/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.model.dao.style2.impl;

import com.braletor.framework.model.dao.style2.PaasDefaultBaseDao;
import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

import org.apache.ibatis.session.SqlSessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * {@link SiteDefaultBaseDaoImpl}'s statements on the paas database.
 */
public abstract class PaasDefaultBaseDaoImpl<T extends AbstractDbtoEntity> extends SiteDefaultBaseDaoImpl<T> implements PaasDefaultBaseDao<T> {

	@Autowired
	@Override
	public void setSqlSessionFactory(@Qualifier("paasSqlSessionFactory") SqlSessionFactory sqlSessionFactory) {
		super.setSqlSessionFactory(sqlSessionFactory);
	}
}
