/*
 * Spring repository for dynamic SQL view records; all of its data access is inherited from
 * PaasDefaultBaseDaoImpl and it adds none.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.framework.model.dao.style2.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.SiteDynamicSqlViewDao;
import com.braletor.tdt.model.dbto.paas.SiteDynamicSqlViewDbto;

import org.springframework.stereotype.Repository;

@Repository
public class SiteDynamicSqlViewDaoImpl extends PaasDefaultBaseDaoImpl<SiteDynamicSqlViewDbto> implements SiteDynamicSqlViewDao {

}
