/*
 * Looks up records that tie clients to users, limited to rows created after a given date.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.TraceUserClientRecordDbto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

public interface TraceUserClientRecordDao extends DefaultBaseDao<Integer, TraceUserClientRecordDbto> {

	/**
	 * Ordering by f_id descending with limit(0, 1) makes the single result the highest-id record
	 * for the client.
	 */
	default TraceUserClientRecordDbto selectLastRecordByClient(String clientId, Date after) {
		return this.selectOnlyOneByMap(MapParams.build("clientId", clientId)
				.limit(0, 1)
				.dateAfter("f_create_date", after)
				.descBy("f_id"));
	}

	/**
	 * Unlike the single-client lookup, this has no ordering or limit, so every matching record for
	 * every client is returned. An empty set returns an empty list without a query.
	 */
	default List<TraceUserClientRecordDbto> selectLastRecordByClients(Set<String> clientIds, Date after) {
		AssertUtil.assertMethodRequire(clientIds, "clientIds");
		if (clientIds.size() == 0) {
			return new ArrayList<>();
		}
		return this.selectByMap(MapParams.build()
				.addInField("f_client_id", clientIds)
				.dateAfter("f_create_date", after));
	}

}
