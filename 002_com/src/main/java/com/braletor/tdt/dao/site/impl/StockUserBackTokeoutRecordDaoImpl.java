/*
 * Registers the DAO for StockUserBackTokeoutRecordDbto rows; operations are inherited, and only
 * the namespace, the fully qualified StockUserBackTokeoutRecordDao name, is set here.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.StockUserBackTokeoutRecordDao;
import com.braletor.tdt.model.dbto.site.StockUserBackTokeoutRecordDbto;

import org.springframework.stereotype.Component;

@Component
public class StockUserBackTokeoutRecordDaoImpl extends SiteDefaultBaseDaoImpl<StockUserBackTokeoutRecordDbto>
		implements StockUserBackTokeoutRecordDao {

	@Override
	public String getNamespace() {
		return StockUserBackTokeoutRecordDao.class.getName();
	}
}
