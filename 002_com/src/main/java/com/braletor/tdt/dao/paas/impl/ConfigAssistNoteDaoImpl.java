/*
 * Spring component that gives ConfigAssistNoteDbto rows the PaaS base DAO behaviour, with an
 * empty-instance factory and a mapper namespace taken from the ConfigAssistNoteDao interface name.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.framework.model.dao.style2.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.ConfigAssistNoteDao;
import com.braletor.tdt.model.dbto.paas.ConfigAssistNoteDbto;

import org.springframework.stereotype.Component;

@Component
public class ConfigAssistNoteDaoImpl extends PaasDefaultBaseDaoImpl<ConfigAssistNoteDbto> implements ConfigAssistNoteDao {

	@Override
	public ConfigAssistNoteDbto createEmptyInstance() {
		return new ConfigAssistNoteDbto();
	}

	@Override
	public String getNamespace() {
		return ConfigAssistNoteDao.class.getName();
	}
}
