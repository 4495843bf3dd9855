/*
 * Registers the DAO for StockUserGoodsUseRecordDbto rows; operations are inherited, and only the
 * namespace, the interface's fully qualified name, is set here.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.StockUserGoodsUseRecordDao;
import com.braletor.tdt.model.dbto.site.StockUserGoodsUseRecordDbto;

import org.springframework.stereotype.Component;

@Component
public class StockUserGoodsUseRecordDaoImpl extends SiteDefaultBaseDaoImpl<StockUserGoodsUseRecordDbto>
		implements StockUserGoodsUseRecordDao {

	@Override
	public String getNamespace() {
		return StockUserGoodsUseRecordDao.class.getName();
	}
}
