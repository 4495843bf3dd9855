/*
 * Caches a ranking as a JSON string under a unique key. The class only stores both strings; it
 * never parses the JSON or checks that the key is unique.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

/**
 * 描述：排行榜按key缓存的json
 */
public class StatisticsNativeDateRankingKeyJsonDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;

	private String uniqueKey;

	private String rankingJson;

	public String getUniqueKey() {
		return uniqueKey;
	}

	public void setUniqueKey(String uniqueKey) {
		this.uniqueKey = uniqueKey;
	}

	public String getRankingJson() {
		return rankingJson;
	}

	public void setRankingJson(String rankingJson) {
		this.rankingJson = rankingJson;
	}
}
