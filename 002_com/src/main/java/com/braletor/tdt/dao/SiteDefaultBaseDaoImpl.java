/*
 * Works like the paas variant but is wired to the siteSqlSessionFactory bean, which initDao then
 * installs as the session factory for each subclass DAO.
 */
package com.braletor.tdt.dao;

import org.apache.ibatis.session.SqlSessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

public abstract class SiteDefaultBaseDaoImpl<T> extends ValidateDefaultBaseDaoImpl<T> {

    @Autowired
    @Qualifier("siteSqlSessionFactory")
    private SqlSessionFactory sqlSessionFactory;

    @Override
    protected SqlSessionFactory currentSqlSessionFactory() {
        return sqlSessionFactory;
    }

}
