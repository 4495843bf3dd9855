package com.braletor.tdt.service;

import com.braletor.tdt.model.dbto.paas.ConfigAssistNoteDbto;

import java.util.List;

/**
 * Create, read and update for assist-item configs. Updates take the id separately from the dto,
 * and there is no delete.
 */
public interface ConfigAssistNoteService {
    /**
     * 获取辅助项配置列表
     * @return
     */
    List<ConfigAssistNoteDbto> listConfigAssistNote();
    /**
     * 获取辅助项配置
     * @param id
     * @return
     */
    ConfigAssistNoteDbto getConfigAssistNote(int id);

    /**
     * 修改辅助项配置
     * @param configAssistNote
     * @return
     */
    ConfigAssistNoteDbto setConfigAssistNote(int id,ConfigAssistNoteDbto configAssistNote);

    /**
     * 新增辅助项配置信息
     * @param configAssistNote
     * @return
     */
    ConfigAssistNoteDbto addConfigAssistNote(ConfigAssistNoteDbto configAssistNote);


}
