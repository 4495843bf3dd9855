/*
 * DAO on the site base DAO for StatisticsNativeDateSummationRecordDbto rows; the interface
 * defaults supply both the mapper namespace, its own full name, and the empty-instance factory.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.model.dao.style2.SiteDefaultBaseDao;
import com.braletor.tdt.model.dbto.site.StatisticsNativeDateSummationRecordDbto;

public interface StatisticsNativeDateSummationRecordDao extends SiteDefaultBaseDao<StatisticsNativeDateSummationRecordDbto> {

    @Override
    default String getNamespace() {
        return StatisticsNativeDateSummationRecordDao.class.getName();
    }

    @Override
    default StatisticsNativeDateSummationRecordDbto createEmptyInstance() {
        return new StatisticsNativeDateSummationRecordDbto();
    }
}
