/*
 * Looks up client records by client id, limited to those whose f_create_date falls after a given
 * date. The single-client lookup returns the newest match by f_id. The multi-client lookup returns
 * every match with no ordering or limit.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.TraceUserClientRecordDbto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

public interface TraceUserClientRecordDao extends DefaultBaseDao<Integer, TraceUserClientRecordDbto> {

    /**
     * Descending f_id with limit(0, 1) makes the one row returned the newest record for this
     * client after the date.
     */
    default TraceUserClientRecordDbto selectLastRecordByClient(String clientId, Date after) {

        return selectOnlyOneByMap(MapParams.build("clientId", clientId)
                .limit(0, 1).dateAfter("f_create_date", after).descBy("f_id"));
    }

    default List<TraceUserClientRecordDbto> selectLastRecordByClients(Set<String> clientIdSet, Date after) {
        // A required check on the set runs first; an empty set then returns a new ArrayList
        // without running any query.
        AssertUtil.assertMethodRequire(clientIdSet, "clientIds");

        if (clientIdSet.size() == 0) {
            return new ArrayList<>();
        }
        return selectByMap(MapParams.build()
                .addInField("f_client_id", clientIdSet).dateAfter("f_create_date", after));
    }

}
