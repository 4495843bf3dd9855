/*
 * Profit ranking records use only the inherited base DAO operations.
 */
package com.brirara.study.dao;

import com.braletor.trace.model.dbto.ProfitRankingDbto;

public interface ProfitRankingDao extends DefaultBaseDao<Integer, ProfitRankingDbto> {

}
