/*
 * Declares the per-site lookup of scene notice strategies and derives the single-scene lookup from
 * it.
 */
package com.braletor.tdt.service;

import com.braletor.framework.util.bean.ArrayUtil;
import com.braletor.tdt.model.dbto.paas.SiteMessageNoticeEventSceneStrategyDbto;
import com.braletor.trace.model.type.scene.Scene;

import java.util.List;

/**
 * 商家的场景通知策略
 */
public interface SiteSceneNoticeService {

	/**
	 * 商家每个场景可以使用的通知策略, 见{@link MessageSceneService#currSiteSuitableSceneNoticeStrategy(Integer)}
	 */
	List<SiteMessageNoticeEventSceneStrategyDbto> currSiteSuitableSceneNoticeStrategy(Integer siteId);

	/**
	 * 商家在一个场景可以使用的通知策略
	 */
	default SiteMessageNoticeEventSceneStrategyDbto currSiteSuitableEventSceneNoticeStrategy(Integer siteId, Scene scene) {
		// Loads every strategy of the site and lets ArrayUtil.findElement pick the one whose
		// getScene equals scene; what comes back when no scene matches depends on that helper.
		return ArrayUtil.findElement(scene, currSiteSuitableSceneNoticeStrategy(siteId), SiteMessageNoticeEventSceneStrategyDbto::getScene);
	}
}
