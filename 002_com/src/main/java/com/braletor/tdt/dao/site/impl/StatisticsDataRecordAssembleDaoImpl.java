/*
 * Spring repository bean joining the site-level base DAO implementation with the interface's
 * default query methods; it adds no members.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.model.dao.style2.impl.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.StatisticsDataRecordAssembleDao;
import com.braletor.tdt.model.dbto.site.StatisticsDataRecordAssembleDbto;

import org.springframework.stereotype.Repository;

@Repository
public class StatisticsDataRecordAssembleDaoImpl extends SiteDefaultBaseDaoImpl<StatisticsDataRecordAssembleDbto> implements StatisticsDataRecordAssembleDao {
	
}
