/*
 * Binds the validating DAO base to the factory bean named paasSqlSessionFactory. The injected
 * field reaches initDao through currentSqlSessionFactory, so subclasses only need to add the
 * namespace.
 */
package com.braletor.tdt.dao;

import org.apache.ibatis.session.SqlSessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

public abstract class PaasDefaultBaseDaoImpl<T> extends ValidateDefaultBaseDaoImpl<T> {

    @Qualifier("paasSqlSessionFactory")
    @Autowired
    private SqlSessionFactory sqlSessionFactory;

    public PaasDefaultBaseDaoImpl() {
    }

    @Override
    protected SqlSessionFactory currentSqlSessionFactory() {
        return sqlSessionFactory;
    }
}
