/*
 * Finds one push token row for an appid and openid. It keeps rows whose f_have_time is at least 1,
 * with null leaving the upper bound open, and prefers the token that expires soonest after
 * minDate.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.TraceUserMappPushTokenDbto;

import java.util.Date;

public interface TraceUserMappPushTokenDao extends DefaultBaseDao<Integer, TraceUserMappPushTokenDbto> {

	public default TraceUserMappPushTokenDbto selectEarlyEffectOne(String appid, String openid, Date minDate) {
		return this.selectOnlyOneByMap(MapParams.build()
				.param("appid", appid).param("openid", openid)
				.numberBetween("f_have_time", 1, null)
				.dateAfter("f_token_expire", minDate).ascBy("f_token_expire")
				.limit(0, 1));
	}

}
