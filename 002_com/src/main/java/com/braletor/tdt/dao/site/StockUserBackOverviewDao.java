/*
 * DAO for StockUserBackOverviewDbto that adds nothing to ValidateDefaultBaseDao.
 */
package com.braletor.tdt.dao.site;

import com.braletor.tdt.dao.ValidateDefaultBaseDao;
import com.braletor.tdt.model.dbto.site.StockUserBackOverviewDbto;

public interface StockUserBackOverviewDao extends ValidateDefaultBaseDao<StockUserBackOverviewDbto> {

}
