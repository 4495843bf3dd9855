/*
 * DAO for StockUserGoodsTriggerDbto that adds nothing to ValidateDefaultBaseDao.
 */
package com.braletor.tdt.dao.site;

import com.braletor.tdt.dao.ValidateDefaultBaseDao;
import com.braletor.tdt.model.dbto.site.StockUserGoodsTriggerDbto;

public interface StockUserGoodsTriggerDao extends ValidateDefaultBaseDao<StockUserGoodsTriggerDbto> {
}
