/*
 * Reads chat messages between two users, paging through a conversation relative to an optional
 * offset message id. selectChatContentBySenderAccept fetches one direction (sender to accepter) up
 * to a limit, before or after the offset. selectChatContentByBothSide runs it for both directions,
 * then merges, sorts and trims the result back to the limit. The deprecated selectChatContent
 * overloads do the same merge with one shared MapParams object. Other members update status by
 * user pair and load messages by id.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.core.code.standard.style01.flag.CodeStandardUndefinedRequireProvide;
import com.braletor.framework.util.generic.define.OptionalString;
import com.braletor.framework.util.params.CompareType;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.DefaultBaseDao;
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
     * directionBefore drives both the ordering flag on f_message_id and the comparison with the
     * offset: true keeps ids less than it, false keeps larger ids. With no offset, only the
     * ordering and limit(0, limit) apply.
     */
    default List<NoticeMessageChatContentDbto> selectChatContentBySenderAccept(int senderUserId, int acceptUserId, OptionalString offsetMessageIdOptional, boolean directionBefore, int limit) {
        @CodeStandardUndefinedRequireProvide(
                cause = "一般不要出现可能为空的变量，如果没有办法要出现应该以Nullable",
                suggest = "添加注解Nullable") String offsetMessageIdNullable = offsetMessageIdOptional.out().orElse(null);
        return MapParams.build()
                .limit(0, limit)
                .param("senderUserId", senderUserId)
                .param("acceptUserId", acceptUserId)
                .orderBy("f_message_id", directionBefore)
                .runRequire(offsetMessageIdNullable, mapParams ->
                        mapParams.compare("f_message_id", offsetMessageIdNullable, directionBefore ? CompareType.less : CompareType.large))
                .apply(this::selectByMap);
    }

    default List<NoticeMessageChatContentDbto> selectChatContentByBothSide(int chater1, int chater2, OptionalString offsetMessageIdOptional, boolean directionBefore, int limit) {
        @CodeStandardUndefinedRequireProvide(
                cause = "向上的统一下",
                suggest = "我们统一使用upper而不是使用up"
        )
        List<NoticeMessageChatContentDbto> senderContents = selectChatContentBySenderAccept(chater1, chater2, offsetMessageIdOptional, directionBefore, limit);
        // Each direction is limited separately, so the merged list can hold up to twice limit
        // rows. Example: limit 10 with 7 sent and 6 received messages before the offset gives 13
        // rows. The before branch then skips 3 and keeps the last 10, those nearest the offset.
        List<NoticeMessageChatContentDbto> acceptContents = selectChatContentBySenderAccept(chater2, chater1, offsetMessageIdOptional, directionBefore, limit);
        List<NoticeMessageChatContentDbto> combines = new ArrayList<>();
        combines.addAll(senderContents);
        combines.addAll(acceptContents);
        combines.sort(NoticeMessageChatContentDbto.sorterOfMessageUpper());
        // 结果按消息升序，向前查询时取最后的limit条
        if (directionBefore) {
            // Math.max keeps the skip at zero when fewer rows than limit were found: 4 rows with
            // limit 10 returns all 4.
            int skip = Math.max(combines.size() - limit, 0);
            return combines.stream()
                    .skip(skip)
                    .collect(Collectors.toList());
        }
        // Going forward, the first limit rows after sorting are kept, which are the ones just
        // after the offset.
        return combines.stream()
                .limit(limit)
                .collect(Collectors.toList());
    }


    @Deprecated
    default List<NoticeMessageChatContentDbto> selectChatContent(int chater1, int chater2, String offsetMessageId, boolean before, int limit) {
        return selectChatContent(chater1, chater2, OptionalString.ofNullable(offsetMessageId), before, limit);
    }

    @Deprecated
    default List<NoticeMessageChatContentDbto> selectChatContent(int chater1, int chater2, OptionalString offsetMessageIdOptional, boolean before, int limit) {
        String offsetMessageId = offsetMessageIdOptional.out().orElse(null);
        MapParams chatParam = MapParams.build()
                .limit(0, limit)
                .param("senderUserId", chater1)
                .param("acceptUserId", chater2)
                .orderBy("f_message_id", before)
                .runRequire(offsetMessageId, mp ->
                        mp.compare("f_message_id", offsetMessageId, before ? CompareType.less : CompareType.large));
        // leftChatParam is the same reference as chatParam. The first query runs before
        // chatParam.param is called again for the reverse direction, so it still uses chater1 as
        // sender.
        MapParams leftChatParam = chatParam;
        List<NoticeMessageChatContentDbto> contents1 = selectByMap(leftChatParam);
        // 查找右方的
        Map<String, Object> rightChatParam = chatParam.param("senderUserId", chater2)
                .param("acceptUserId", chater1);
        List<NoticeMessageChatContentDbto> contents2 = selectByMap(rightChatParam);
        // 查到的数据合成一组，进行升序
        List<NoticeMessageChatContentDbto> contents = new ArrayList<>();
        contents.addAll(contents1);
        contents.addAll(contents2);
        Comparator<NoticeMessageChatContentDbto> messageUpSorter = Comparator.comparing(NoticeMessageChatContentDbto::getMessageId);
        // Builds its own comparator on getMessageId rather than sorterOfMessageUpper, which
        // selectChatContentByBothSide uses.
        contents.sort(messageUpSorter);
        // messageId是正序，当向前的时候需要反向进行获取，以便取到离偏移量最近的数据
        if (before) {
            Collections.reverse(contents);
        }
        return contents.stream()
                .limit(limit)
                // 反向了以后就需要在反向回去
                .sorted(messageUpSorter)
                .collect(Collectors.toList());
    }

    int updateByStatusUserPair(int senderUserId, int acceptUserId, ChatContentStatusType status);

    default List<NoticeMessageChatContentDbto> selectByIds(Set<Integer> contentIds) {
        // An empty set returns a new list without querying. A null set throws NullPointerException
        // on isEmpty.
        if (contentIds.isEmpty()) {
            return new ArrayList<>();
        }
        MapParams mapParams = MapParams.build()
                .addInField("f_id", contentIds);
        return selectByMap(mapParams);
    }
}
