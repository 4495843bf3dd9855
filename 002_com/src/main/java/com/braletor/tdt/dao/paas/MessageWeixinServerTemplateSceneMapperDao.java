/*
 * Adds scene-to-template mapping queries on top of the base PaaS DAO: by scene, by scene and
 * template key, and by optional scene and industry filters. All of them build MapParams conditions
 * for selectByMap.
 */
package com.braletor.tdt.dao.paas;

import com.braletor.framework.model.dao.style2.PaasDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.paas.MessageWeixinServerTemplateSceneMapperDbto;
import com.braletor.trace.model.type.scene.Scene;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;

/**
 * 场景使用的微信模板及其参数
 */
public interface MessageWeixinServerTemplateSceneMapperDao extends PaasDefaultBaseDao<MessageWeixinServerTemplateSceneMapperDbto> {

	@Override
	default MessageWeixinServerTemplateSceneMapperDbto createEmptyInstance() {
		return new MessageWeixinServerTemplateSceneMapperDbto();
	}

	default List<MessageWeixinServerTemplateSceneMapperDbto> selectByScene(Scene scene) {
		return selectByMap(MapParams.build("scene", scene));
	}

	default List<MessageWeixinServerTemplateSceneMapperDbto> selectBySceneTemplateKey(Scene scene, String templateKey) {
		// Both conditions apply together; the template key is matched through the
		// documentTemplateKey parameter.
		return selectByMap(MapParams.build("scene", scene).param("documentTemplateKey", templateKey));
	}

	/**
	 * 场景在其中(没有给场景时不按场景过滤)、行业名相同的映射
	 */
	default List<MessageWeixinServerTemplateSceneMapperDbto> selectByFilter(Optional<Set<Scene>> scenesOptional,
			Optional<String> firstIndustryNameOptional, Optional<String> secondIndustryNameOptional) {
		MapParams params = MapParams.build().paramIfPresent("firstIndustryName", firstIndustryNameOptional)
				.paramIfPresent("secondIndustryName", secondIndustryNameOptional);
		// The industry conditions are added first. After that, an empty Optional leaves scenes
		// unfiltered, and an empty set returns an empty list before any query. A non-empty set
		// adds an IN condition on f_scene.
		if (scenesOptional.isPresent()) {
			if (scenesOptional.get().isEmpty()) {
				return new ArrayList<>();
			}
			params.addInField("f_scene", scenesOptional.get());
		}
		return selectByMap(params);
	}
}
