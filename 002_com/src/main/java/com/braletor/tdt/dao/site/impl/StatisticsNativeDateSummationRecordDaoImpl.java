/*
 * Declares the DAO bean for StatisticsNativeDateSummationRecordDbto rows; every operation comes
 * from the inherited framework base class.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.model.dao.style2.impl.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.StatisticsNativeDateSummationRecordDao;
import com.braletor.tdt.model.dbto.site.StatisticsNativeDateSummationRecordDbto;

import org.springframework.stereotype.Repository;

@Repository
public class StatisticsNativeDateSummationRecordDaoImpl extends SiteDefaultBaseDaoImpl<StatisticsNativeDateSummationRecordDbto>
		implements StatisticsNativeDateSummationRecordDao {

}
