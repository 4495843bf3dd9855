/*
 * Gives chat session records the inherited base DAO operations. Its only code supplies the DAO
 * interface name as the namespace.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.NoticeMessageChatSessionDao;
import com.braletor.trace.model.dbto.NoticeMessageChatSessionDbto;

import org.springframework.stereotype.Component;

@Component
public class NoticeMessageChatSessionDaoImpl extends SiteDefaultBaseDaoImpl<NoticeMessageChatSessionDbto>
        implements NoticeMessageChatSessionDao {
    @Override
    public String getNamespace() {
        return NoticeMessageChatSessionDao.class.getName();
    }
}
