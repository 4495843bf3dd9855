/*
 * DAO for StockUserGoodsSurplusDbto that adds nothing to SiteDefaultBaseDao.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.model.dao.style2.SiteDefaultBaseDao;
import com.braletor.tdt.model.dbto.site.StockUserGoodsSurplusDbto;

public interface StockUserGoodsSurplusDao extends SiteDefaultBaseDao<StockUserGoodsSurplusDbto> {

}
