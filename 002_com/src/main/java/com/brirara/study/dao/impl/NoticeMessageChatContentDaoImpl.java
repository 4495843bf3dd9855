/*
 * Persists chat message content and can bulk-update the status of messages between a sender and a
 * receiver. The namespace is the DAO interface name.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.NoticeMessageChatContentDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.NoticeMessageChatContentDbto;
import com.braletor.trace.model.type.ChatContentStatusType;

import org.springframework.stereotype.Component;

@Component
public class NoticeMessageChatContentDaoImpl extends SiteDefaultBaseDaoImpl<NoticeMessageChatContentDbto>
        implements NoticeMessageChatContentDao {


    @Override
    public String getNamespace() {
        return NoticeMessageChatContentDao.class.getName();
    }

    /**
     * Passes the bare statement id to the session along with the sender, receiver and target
     * status. The returned int is the affected-row count reported by the update.
     */
    @Override
    public int updateByStatusUserPair(int senderUserId, int acceptUserId, ChatContentStatusType status) {
        return getSqlSession().update("updateByStatusUserPair",
                MapParams.build("senderUserId", senderUserId).param("acceptUserId", acceptUserId).param("status", status));
    }
}
