/*
 * Gives ConfigAssistNoteDbto records the inherited base PaaS DAO operations and adds nothing else.
 */
package com.braletor.tdt.dao.paas;

import com.braletor.framework.model.dao.style2.PaasDefaultBaseDao;
import com.braletor.tdt.model.dbto.paas.ConfigAssistNoteDbto;

public interface ConfigAssistNoteDao extends PaasDefaultBaseDao<ConfigAssistNoteDbto> {
}
