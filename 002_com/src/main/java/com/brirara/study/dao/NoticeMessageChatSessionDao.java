/*
 * Keeps one chat session per pair of passive and initiating user. It counts unhandled messages and
 * records the last action and last handle dates. updateAtomMessageAction records an incoming
 * message. updateFinishHandleById clears the count once the session is handled.
 * selectLatelyUnhandleSession finds sessions that still have pending messages.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.NoticeMessageChatSessionDbto;

import java.util.Date;
import java.util.List;

public interface NoticeMessageChatSessionDao extends DefaultBaseDao<Integer, NoticeMessageChatSessionDbto> {

	/**
	 * Lists the sessions where the user is the passive side, ordered by f_last_action_date
	 * descending.
	 */
	default List<NoticeMessageChatSessionDbto> selectByPassiveActionOrder(int passiveUserId) {
		return this.selectByMap(
				MapParams.build("passiveUserId", passiveUserId)
						.descBy("f_last_action_date"));
	}

	default List<NoticeMessageChatSessionDbto> selectByInitiate(int initiateUserId) {
		return this.selectByMap(MapParams.build("initiateUserId", initiateUserId));
	}

	/**
	 * Looks up the single session for the passive/initiator pair through selectOnlyOneByMap.
	 */
	default NoticeMessageChatSessionDbto selectOneSession(int passiveUserId, int initiateUserId) {
		return this
				.selectOnlyOneByMap(MapParams.build("passiveUserId", passiveUserId)
						.param("initiateUserId", initiateUserId));
	}

	/**
	 * Increments f_unhandle_num through atomAdd in the same update that stores the action date and
	 * the content id.
	 */
	default void updateAtomMessageAction(Integer sessionId, Date actionDate, int contentId) {
		updateById(sessionId, MapParams.build()
				.atomAdd("f_unhandle_num", 1, 1)
				.param("lastActionDate", actionDate)
				.param("lastActionContentId", contentId));
	}

	default void updateLastActionById(Integer sessionId, Date actionDate, Integer contentId) {
		updateById(sessionId, MapParams.build("lastActionDate", actionDate)
				.param("lastActionContentId", contentId));
	}

	default void updateHandleDateById(Integer sessionId, Date handleDate) {
		NoticeMessageChatSessionDbto newSession = new NoticeMessageChatSessionDbto();
		newSession.setLastHandleDate(handleDate);
		updateById(sessionId, newSession);
	}

	/**
	 * Sets the unhandled count to 0 and stamps the current time as the last handle date in one
	 * update.
	 */
	default void updateFinishHandleById(Integer sessionId) {
		updateById(sessionId,
				MapParams.build("unhandleNum", 0)
						.param("lastHandleDate", new Date())
		);
	}

	/**
	 * Matches sessions whose f_unhandle_num is 1 or more and whose f_last_handle_date is after
	 * fromDate.
	 */
	default List<NoticeMessageChatSessionDbto> selectLatelyUnhandleSession(Date fromDate) {
		return selectByMap(MapParams.build()
				.numberBetween("f_unhandle_num", 1, null)
				.dateAfter("f_last_handle_date", fromDate)
		);
	}
}
