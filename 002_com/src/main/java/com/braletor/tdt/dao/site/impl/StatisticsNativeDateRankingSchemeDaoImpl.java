/*
 * Declares the DAO bean for StatisticsNativeDateRankingSchemeDbto rows; every operation comes from
 * the inherited framework base class.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.model.dao.style2.impl.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.StatisticsNativeDateRankingSchemeDao;
import com.braletor.tdt.model.dbto.site.StatisticsNativeDateRankingSchemeDbto;

import org.springframework.stereotype.Repository;

@Repository
public class StatisticsNativeDateRankingSchemeDaoImpl extends SiteDefaultBaseDaoImpl<StatisticsNativeDateRankingSchemeDbto>
		implements StatisticsNativeDateRankingSchemeDao {

}
