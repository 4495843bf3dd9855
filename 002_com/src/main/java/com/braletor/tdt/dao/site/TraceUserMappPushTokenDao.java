/*
 * Finds one push token row for an appid and openid pair.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.TraceUserMappPushTokenDbto;

import java.util.Date;

public interface TraceUserMappPushTokenDao extends DefaultBaseDao<Integer, TraceUserMappPushTokenDbto> {

    /**
     * Needs f_have_time from 1 with no upper bound and f_token_expire after dateAfter; ascending
     * expiry with limit 1 picks the token that expires soonest.
     */
    default TraceUserMappPushTokenDbto selectEarlyEffectOne(String appId, String openId, Date dateAfter) {
        return selectOnlyOneByMap(MapParams.build()
                .param("appid", appId).param("openid", openId)
                .numberBetween("f_have_time", 1, null)
                .dateAfter("f_token_expire", dateAfter)
                .ascBy("f_token_expire").limit(0, 1));
    }
}
