/*
 * Adds per-site scene strategy lookups to the base PaaS DAO: all strategies of a site, and the
 * single strategy for one site and scene.
 */
package com.braletor.tdt.dao.paas;

import com.braletor.framework.model.dao.style2.PaasDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.paas.SiteMessageNoticeEventSceneStrategyDbto;
import com.braletor.trace.model.type.scene.Scene;

import java.util.List;
import java.util.Optional;

/**
 * 场景消息事件操作策略表
 */
public interface SiteMessageNoticeEventSceneStrategyDao extends PaasDefaultBaseDao<SiteMessageNoticeEventSceneStrategyDbto> {

	@Override
	default SiteMessageNoticeEventSceneStrategyDbto createEmptyInstance() {
		return new SiteMessageNoticeEventSceneStrategyDbto();
	}

	default List<SiteMessageNoticeEventSceneStrategyDbto> selectListBySiteId(Integer siteId) {
		return selectByMap(MapParams.build("siteId", siteId));
	}

	default Optional<SiteMessageNoticeEventSceneStrategyDbto> queryOneSceneStrategy(Integer siteId, Scene scene) {
		// Site id and scene together form the whole condition, so the result is for that exact
		// pair.
		return selectOnlyOneByMap(MapParams.build("siteId", siteId).param("scene", scene));
	}
}
