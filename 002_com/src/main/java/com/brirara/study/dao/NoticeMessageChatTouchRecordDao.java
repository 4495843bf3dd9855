/*
 * Records when users were contacted through chat notices. Lookups work by touched user id or by
 * distinct new records since a date. The push date is updated and then read back.
 */
package com.brirara.study.dao;

import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.NoticeMessageChatTouchRecordDbto;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface NoticeMessageChatTouchRecordDao extends DefaultBaseDao<Integer, NoticeMessageChatTouchRecordDbto> {

	/**
	 * Filters on f_touch_user_id even though the parameter is named initiateUserIds.
	 */
	default List<NoticeMessageChatTouchRecordDbto> selectByTouchUserIds(Set<Integer> initiateUserIds) {
		return selectByMap(MapParams.build().addInField("f_touch_user_id", initiateUserIds));
	}

	List<NoticeMessageChatTouchRecordDbto> selectByNewDistinctInUser(Date touchDate,
			Set<Integer> initiateUserIds);

	/**
	 * now must be non-null. After updateHaveDataById writes the push date, the row is read again
	 * so the caller gets the stored record. If the re-read finds nothing, it fails with
	 * Status.BadReq.noData.
	 */
	default NoticeMessageChatTouchRecordDbto updateLastPushDateById(int id, Date now) {
		AssertUtil.assertMethodRequire(now, "now");

		NoticeMessageChatTouchRecordDbto entity = new NoticeMessageChatTouchRecordDbto();
		entity.setPushDate(now);
		updateHaveDataById(id, entity, "修改id:[%s]的lastPushDate:[%s]失败", now);

		return selectHaveDataById(id, Status.BadReq.noData, "修改id:[%s]的lastPushDate:[%s]查询失败", now);
	}
}
