/*
 * Abstract base that ties inherited DAO operations to the SqlSessionFactory bean named
 * paasSqlSessionFactory; the subclasses shown here add a namespace and at most one query.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.dao.impl.ValidateDefaultBaseDaoImpl;

import org.apache.ibatis.session.SqlSessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

public abstract class PaasDefaultBaseDaoImpl<T> extends ValidateDefaultBaseDaoImpl<T> {

    /**
     * Injected by qualifier, so the context must hold a SqlSessionFactory bean with exactly that
     * name, or wiring fails.
     */
    @Autowired
    @Qualifier("paasSqlSessionFactory")
    private SqlSessionFactory sqlSessionFactory;

    /**
     * Hands the injected paas factory to the inherited base.
     */
    @Override
    protected SqlSessionFactory currentSqlSessionFactory() {
        return sqlSessionFactory;
    }
}
