/*
 * CRUD service for assist notes, registered as configAssistNoteService2. Both write paths strip id
 * and date fields with clearIdDate before validating. Additions get a sequential number derived
 * from the notes already stored.
 */
package com.braletor.tdt.service.impl;

import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.tdt.dao.paas.ConfigAssistNoteDao;
import com.braletor.tdt.model.dbto.paas.ConfigAssistNoteDbto;
import com.braletor.tdt.service.ConfigAssistNoteService;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("configAssistNoteService2")
public class ConfigAssistNoteServiceImpl implements ConfigAssistNoteService {
    @Autowired
    private ConfigAssistNoteDao configAssistNoteDao;

    @Override
    public List<ConfigAssistNoteDbto> listConfigAssistNote() {
        return configAssistNoteDao.selectAll();
    }

    @Override
    public ConfigAssistNoteDbto getConfigAssistNote(int noteId) {
        return configAssistNoteDao.selectHaveDataById(noteId,"不存noteId:[%s]");
    }

    @Override
    public ConfigAssistNoteDbto setConfigAssistNote(int noteId, ConfigAssistNoteDbto configAssistNoteDbto) {
        configAssistNoteDbto.clearIdDate();
        configAssistNoteDbto.valiUpdate();
        return configAssistNoteDao.updateSuccessThenResultById(noteId,configAssistNoteDbto,"不存在辅助文档id:[%s]");
    }

    @Override
    public ConfigAssistNoteDbto addConfigAssistNote(ConfigAssistNoteDbto configAssistNoteDbto){
        // A note needs at least one of desc and markdownDesc; when both are null, the note is
        // rejected as an illegal parameter.
        AssertUtil.assertNoBadReq((configAssistNoteDbto.getDesc()!= null || configAssistNoteDbto.getMarkdownDesc()!=null ),
                Status.BadReq.illParam,"参数desc和参数markdownDesc不能都为空");
        // The number is one above the largest non-null number among all notes: numbers 3, null and
        // 7 give 8, and an empty table gives 1. Each add reads the whole table to find it.
        Integer maxNumber = this.listConfigAssistNote().stream()
                .map(ConfigAssistNoteDbto::getNumber)
                .filter(Objects::nonNull)
                .max(Comparator.comparing(Integer::valueOf)).orElse(0);
        configAssistNoteDbto.setNumber(maxNumber+1);
        // Missing markdownModel and requireUpdate flags default to false before valiInsert runs,
        // so the check sees concrete values.
        if(configAssistNoteDbto.getMarkdownModel()==null){
            configAssistNoteDbto.setMarkdownModel(false);
        }
        if(configAssistNoteDbto.getRequireUpdate()==null){
            configAssistNoteDbto.setRequireUpdate(false);
        }
        configAssistNoteDbto.clearIdDate();
        configAssistNoteDbto.valiInsert();
        return configAssistNoteDao.insertSuccessThenResult(configAssistNoteDbto);
    }
}
