package com.braletor.tdt.dao.site;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.util.generic.define.OptionalString;
import com.braletor.tdt.TdtConfiguration;
import com.braletor.trace.model.dbto.NoticeMessageChatContentDbto;
import com.braletor.trace.model.dbto.NoticeMessageChatSessionDbto;
import com.braletor.trace.model.dbto.NoticeMessageChatTouchRecordDbto;
import com.braletor.trace.model.type.ChatContentStatusType;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * A chat of users 15201 and 15202: its messages, its session's unhandled count and its touch records.
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@Transactional
public class NoticeMessageChatDaosTest {

	@Autowired
	private NoticeMessageChatContentDao contentDao;
	@Autowired
	private NoticeMessageChatSessionDao sessionDao;
	@Autowired
	private NoticeMessageChatTouchRecordDao touchRecordDao;

	/**
	 * Two seconds back, so rows created during the test fall after it.
	 */
	private final Date start = new Date(System.currentTimeMillis() - 2000);

	private NoticeMessageChatContentDbto message(int sender, int accept, String messageId) {
		NoticeMessageChatContentDbto content = new NoticeMessageChatContentDbto();
		content.setSenderUserId(sender);
		content.setAcceptUserId(accept);
		content.setMessageId(messageId);
		content.setStatus(ChatContentStatusType.unread);
		// The insert fills in the id on the passed object, which later lookups rely on.
		contentDao.insert(content);
		return content;
	}

	private static List<String> messageIds(List<NoticeMessageChatContentDbto> contents) {
		return contents.stream().map(NoticeMessageChatContentDbto::getMessageId).collect(Collectors.toList());
	}

	@Test
	public void messagesOfBothSidesAroundAnOffset() {
		NoticeMessageChatContentDbto first = message(15201, 15202, "m01");
		NoticeMessageChatContentDbto second = message(15202, 15201, "m02");
		message(15201, 15202, "m03");
		message(15202, 15201, "m04");
		message(15201, 15202, "m05");
		// Messages in both directions count. With offset m05 and true, this gives the 3 messages
		// before m05, oldest first.
		assertEquals(Arrays.asList("m02", "m03", "m04"), messageIds(contentDao.selectChatContentByBothSide(15201, 15202, OptionalString.ofNullable("m05"), true, 3)));
		// With no offset and false, the list starts from the oldest message. Swapping the two
		// users gives the same chat.
		assertEquals(Arrays.asList("m01", "m02"), messageIds(contentDao.selectChatContentByBothSide(15202, 15201, OptionalString.ofNullable(null), false, 2)));
		// False reads forward from the offset: the 2 messages after m02.
		assertEquals(Arrays.asList("m03", "m04"), messageIds(contentDao.selectChatContent(15201, 15202, "m02", false, 2)));
		// Only messages sent by 15201 to 15202 change (m01, m03, m05), so m02 in the other
		// direction stays unread.
		assertEquals(3, contentDao.updateByStatusUserPair(15201, 15202, ChatContentStatusType.read));
		assertEquals(ChatContentStatusType.read, contentDao.selectById(first.getId()).getStatus());
		assertEquals(ChatContentStatusType.unread, contentDao.selectById(second.getId()).getStatus());
		assertEquals(2, contentDao.selectByIds(new HashSet<>(Arrays.asList(first.getId(), second.getId()))).size());
		// An empty id set gives an empty list.
		assertEquals(0, contentDao.selectByIds(Collections.emptySet()).size());
	}

	@Test
	public void sessionCountsUnhandledMessages() {
		NoticeMessageChatSessionDbto session = new NoticeMessageChatSessionDbto();
		session.setPassiveUserId(15202);
		session.setInitiateUserId(15201);
		sessionDao.insert(session);
		sessionDao.updateAtomMessageAction(session.getId(), new Date(), 1);
		// Start cut to whole seconds plus a minute, e.g. 12:00:05.678 becomes 12:01:05.000, so the
		// equality check below holds even if the stored date keeps no milliseconds.
		Date last = new Date(start.getTime() / 1000 * 1000 + 60000);
		sessionDao.updateAtomMessageAction(session.getId(), last, 2);
		// Setting a handle date alone keeps the session among the unhandled ones. Only
		// updateFinishHandleById, which zeroes the count, removes it.
		sessionDao.updateHandleDateById(session.getId(), new Date());
		NoticeMessageChatSessionDbto stored = sessionDao.selectOneSession(15202, 15201);
		// atomAdd("f_unhandle_num", 1, 1): the count stops at its most, 1; the last message is recorded all the same
		assertEquals(Arrays.asList(1, 2), Arrays.asList(stored.getUnhandleNum(), stored.getLastActionContentId()));
		assertEquals(last, stored.getLastActionDate());
		assertEquals(1, sessionDao.selectByPassiveActionOrder(15202).size());
		assertEquals(1, sessionDao.selectByInitiate(15201).size());
		// Other sessions may already be stored, so only this session's id is counted.
		assertEquals(1, sessionDao.selectLatelyUnhandleSession(start).stream().filter(s -> s.getId().equals(session.getId())).count());
		sessionDao.updateFinishHandleById(session.getId());
		assertEquals(Integer.valueOf(0), sessionDao.selectById(session.getId()).getUnhandleNum());
		assertEquals(0, sessionDao.selectLatelyUnhandleSession(start).stream().filter(s -> s.getId().equals(session.getId())).count());
	}

	@Test
	public void touchRecordsNewestPerUser() {
		// Its push date lies a minute before start, so the query from start leaves 15202 out
		// entirely.
		NoticeMessageChatTouchRecordDbto old = touch(15202, new Date(start.getTime() - 60000));
		touch(15201, new Date());
		NoticeMessageChatTouchRecordDbto newest = touch(15201, new Date());
		List<NoticeMessageChatTouchRecordDbto> news = touchRecordDao.selectByNewDistinctInUser(start, new HashSet<>(Arrays.asList(15201, 15202)));
		// Of 15201's two records, only the newest comes back: one row per user.
		assertEquals(Collections.singletonList(newest.getId()), news.stream().map(NoticeMessageChatTouchRecordDbto::getId).collect(Collectors.toList()));
		// This lookup has no date bound, so both of 15201's records return.
		assertEquals(2, touchRecordDao.selectByTouchUserIds(Collections.singleton(15201)).size());
		// Cut to whole seconds so the date read back can equal it.
		Date now = new Date(start.getTime() / 1000 * 1000);
		assertEquals(now, touchRecordDao.updateLastPushDateById(old.getId(), now).getPushDate());
		// An id with no row throws BadReqException instead of returning null.
		assertThrows(BadReqException.class, () -> touchRecordDao.updateLastPushDateById(-1, now));
	}

	private NoticeMessageChatTouchRecordDbto touch(int userId, Date pushDate) {
		NoticeMessageChatTouchRecordDbto record = new NoticeMessageChatTouchRecordDbto();
		record.setTouchUserId(userId);
		record.setPushDate(pushDate);
		touchRecordDao.insert(record);
		return record;
	}
}
