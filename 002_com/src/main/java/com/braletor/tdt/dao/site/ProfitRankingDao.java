/*
 * Data access for profit ranking rows, limited to the generic DefaultBaseDao operations keyed by
 * an Integer id.
 */
package com.braletor.tdt.dao.site;

import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.ProfitRankingDbto;

public interface ProfitRankingDao extends DefaultBaseDao<Integer, ProfitRankingDbto> {
}
