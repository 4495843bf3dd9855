/*
 * Provides, as a Spring component, the classpath patterns for MyBatis mapper XML, one set per data
 * source.
 */
package com.braletor.tdt.dao;

import com.braletor.framework.model.dao.mybatis.BaseStatementSupport;
import com.braletor.framework.model.dao.mybatis.SqlMapperSupport;

import org.springframework.stereotype.Component;

@Component
public class TdtSqlMapperSupport implements SqlMapperSupport {


    /**
     * Each set pairs its data source's own mapper folder with the shared statement resource path
     * from BaseStatementSupport, so both lists include that resource.
     */
    public static final String[] paasMapperPatterns = new String[]{"classpath:com/braletor/tdt/dao/paas/mapper/*.xml",
            "classpath:" + BaseStatementSupport.getStatementV1ResoucePath()};


    public static final String[] siteMapperPatterns = new String[]{"classpath:com/braletor/tdt/dao/site/mapper/*.xml",
            "classpath:" + BaseStatementSupport.getStatementV1ResoucePath()};


    @Override
    public String[] showPaasMapperPatterns() {
        return paasMapperPatterns;
    }

    @Override
    public String[] showSiteMapperPatterns() {
        return siteMapperPatterns;
    }
}
