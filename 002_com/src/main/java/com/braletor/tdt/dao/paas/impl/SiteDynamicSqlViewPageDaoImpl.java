package com.braletor.tdt.dao.paas.impl;

import com.braletor.framework.model.dao.style2.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.SiteDynamicSqlViewPageDao;
import com.braletor.tdt.model.dbto.paas.SiteDynamicSqlViewPageDbto;

import org.springframework.stereotype.Repository;

/**
 * 动态仿视图查询接口,
 */
@Repository
public class SiteDynamicSqlViewPageDaoImpl extends PaasDefaultBaseDaoImpl<SiteDynamicSqlViewPageDbto> implements SiteDynamicSqlViewPageDao {

}
