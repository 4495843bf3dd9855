/*
 * Reads scene-to-template mappings by scene key, either across a list of industries or limited to
 * the mapp app-id type.
 */
package com.brirara.study.daop;

import com.brirara.study.dao.ValidateDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.NoticeEventSceneWeixinTempDbto;

import java.util.HashSet;
import java.util.List;

/**
 * 针对表【notice_event_scene_weixin_temp(场景值及模板标识key)】的数据库操作Service
 * */
public interface NoticeEventSceneWeixinTempDao extends ValidateDefaultBaseDao<NoticeEventSceneWeixinTempDbto> {

    /**
     * 根据场景 及 行业分类获取模板配置
     */
    default List<NoticeEventSceneWeixinTempDbto> selectBySceneIndustry(String sceneKey, List<String> industrys) {
        // The industry list is copied into a HashSet, so duplicates collapse before the IN filter
        // on f_temp_industry is applied; a null list throws in the HashSet constructor.
        return selectByMap(MapParams.build("sceneKey", sceneKey).addInField("f_temp_industry", new HashSet<>(industrys)));
    }

    /**
     * 根据 场景值  查询所有 小程序 模板配置项
     */
    default List<NoticeEventSceneWeixinTempDbto> selectMappByScene(String sceneKey) {
        // appidType is fixed to mapp, so rows of other app-id types are never returned.
        return selectByMap(MapParams.build("sceneKey", sceneKey).param("appidType", "mapp"));
    }


}
