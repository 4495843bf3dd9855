/*
 * Base for statistics parameters that use their own JSON form as a unique key, plus an MD5 of that
 * JSON for a fixed-length key.
 */
package com.braletor.tdt.model.dto.report.statistics.params;

import com.braletor.framework.util.report.statistics.protocol.StatisticsSerializeParams;
import com.google.gson.Gson;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * 统计参数: 序列化成json作为唯一标识
 */
public abstract class AbstractStatisticsSerializeParams<P extends AbstractStatisticsSerializeParams<P>> implements StatisticsSerializeParams<P> {

	public String uniqueSerialize() {
		// Gson serializes the fields of the runtime subclass, and a new Gson is built on each
		// call. Under Gson's default settings null fields are left out, so an unset field gives
		// the same string as a missing one.
		return new Gson().toJson(this);
	}

	public String uniqueSerializeMd5() {
		// Always gives 32 lowercase hex characters, whatever the length of the JSON.
		return DigestUtils.md5Hex(uniqueSerialize());
	}
}
