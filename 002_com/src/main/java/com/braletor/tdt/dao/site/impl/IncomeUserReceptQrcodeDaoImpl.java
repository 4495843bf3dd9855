/*
 * Looks up a user's receive QR code records, always restricted to rows whose delete flag is false.
 * Deleted rows never come back from either lookup.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.IncomeUserReceptQrcodeDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.IncomeUserReceptQrcodeDbto;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class IncomeUserReceptQrcodeDaoImpl extends SiteDefaultBaseDaoImpl<IncomeUserReceptQrcodeDbto>
        implements IncomeUserReceptQrcodeDao {

    @Override
    public List<IncomeUserReceptQrcodeDbto> selectByUser(int userId) {
        return selectByMap(MapParams.build("userId", userId).param("delete", false));
    }

    @Override
    public String getNamespace() {
        return IncomeUserReceptQrcodeDao.class.getName();
    }

    @Override
    public IncomeUserReceptQrcodeDbto selectByTypeUser(int userId, String payType) {
        // Combines the user, the pay type and delete=false and expects at most the single match
        // that selectOnlyOneByMap returns.
        return selectOnlyOneByMap(MapParams.build("userId", userId).param("delete", false).param("payType", payType));
    }
}
