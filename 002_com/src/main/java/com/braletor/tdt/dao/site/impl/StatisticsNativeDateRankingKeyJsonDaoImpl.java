/*
 * Declares the DAO bean for StatisticsNativeDateRankingKeyJsonDbto rows; every operation comes
 * from the inherited framework base class.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.model.dao.style2.impl.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.StatisticsNativeDateRankingKeyJsonDao;
import com.braletor.tdt.model.dbto.site.StatisticsNativeDateRankingKeyJsonDbto;

import org.springframework.stereotype.Repository;

@Repository
public class StatisticsNativeDateRankingKeyJsonDaoImpl extends SiteDefaultBaseDaoImpl<StatisticsNativeDateRankingKeyJsonDbto>
		implements StatisticsNativeDateRankingKeyJsonDao {

}
