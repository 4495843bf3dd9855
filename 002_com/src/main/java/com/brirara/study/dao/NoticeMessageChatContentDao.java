/*
 * Reads chat history between two users, plus a batch lookup by content id. selectChatContent
 * queries each direction of the conversation separately, merges the results and trims them to a
 * page around an optional message-id offset. updateByStatusUserPair changes the status of content
 * for a pair of users.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.params.CompareType;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.NoticeMessageChatContentDbto;
import com.braletor.trace.model.type.ChatContentStatusType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public interface NoticeMessageChatContentDao extends DefaultBaseDao<Integer, NoticeMessageChatContentDbto> {

	/**
	 * Each direction is fetched with up to limit rows, so the merge can hold up to 2 × limit
	 * messages before trimming. With before true, only ids below offsetMessageId are taken;
	 * otherwise only ids above it. The compare condition is added only when offsetMessageId is
	 * present.
	 */
	default List<NoticeMessageChatContentDbto> selectChatContent(
			int chater1, int chater2,
			String offsetMessageId, boolean before, int limit) {

		MapParams chatParam = MapParams.build()
				.limit(0, limit)
				.param("senderUserId", chater1)
				.param("acceptUserId", chater2)
				.orderBy("f_message_id", before)
				.runRequire(offsetMessageId, mp -> mp.compare("f_message_id",
						offsetMessageId,
						before ? CompareType.less : CompareType.large));

		// leftChatParam refers to the same object as chatParam. The first query runs before the
		// sender and acceptor are swapped for the reverse direction.
		MapParams leftChatParam = chatParam;
		List<NoticeMessageChatContentDbto> contents1 = selectByMap(leftChatParam);
		Map<String, Object> rightChatParam = chatParam.param("senderUserId", chater2)
				.param("acceptUserId", chater1);
		List<NoticeMessageChatContentDbto> contents2 = selectByMap(rightChatParam);

		// merge both directions, keep the messages nearest to the offset and return them in ascending order
		List<NoticeMessageChatContentDbto> contents = new ArrayList<>();
		contents.addAll(contents1);
		contents.addAll(contents2);
		Comparator<NoticeMessageChatContentDbto> messageUpSorter = Comparator
				.comparing(NoticeMessageChatContentDbto::getMessageId);
		contents.sort(messageUpSorter);
		// Example with limit 3 and merged ids 1–6: with before true, the list is reversed to
		// 6,5,4,…, the first 3 are kept and re-sorted to 4,5,6. With before false, the result is
		// 1,2,3.
		if (before) {
			Collections.reverse(contents);
		}

		return contents.stream().limit(limit)
				.sorted(messageUpSorter).collect(Collectors.toList());
	}

	int updateByStatusUserPair(int userId1,
			int userId2,
			ChatContentStatusType status);

	/**
	 * An empty set returns a new empty list without querying.
	 */
	default List<NoticeMessageChatContentDbto> selectByIds(Set<Integer> contentIds) {
		if (contentIds.isEmpty()) {
			return new ArrayList<>();
		}
		return this.selectByMap(MapParams.build().addInField("f_id", contentIds));
	}
}
