/*
 * Queries chat touch records, filtered by push date and a set of touched users. The namespace
 * comes from the DAO interface name.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.NoticeMessageChatTouchRecordDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.NoticeMessageChatTouchRecordDbto;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Component;

@Component
public class NoticeMessageChatTouchRecordDaoImpl extends SiteDefaultBaseDaoImpl<NoticeMessageChatTouchRecordDbto>
 implements NoticeMessageChatTouchRecordDao {

    @Override
    public String getNamespace() {
        return NoticeMessageChatTouchRecordDao.class.getName();
    }

    /**
     * Keeps only rows whose f_push_date falls after fromDate and whose f_touch_user_id is in
     * inUserIds. The statement id is passed to the session bare, without createStatement.
     */
    @Override
    public List<NoticeMessageChatTouchRecordDbto> selectByNewDistinctInUser(Date fromDate, Set<Integer> inUserIds) {
        return getSqlSession().selectList("selectByNewDistinctInUser", MapParams.build().dateAfter("f_push_date", fromDate).addInField("f_touch_user_id", inUserIds));
    }
}
