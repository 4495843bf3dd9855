/*
 * Declares lookups of IncomeUserReceptQrcode records: every record of one user, or the single
 * record for one user and pay type.
 */
package com.braletor.tdt.dao.site;

import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.IncomeUserReceptQrcodeDbto;

import java.util.List;

public interface IncomeUserReceptQrcodeDao extends DefaultBaseDao<Integer, IncomeUserReceptQrcodeDbto> {

    List<IncomeUserReceptQrcodeDbto> selectByUser(int userId);

    IncomeUserReceptQrcodeDbto selectByTypeUser(int userId, String payType);
}
