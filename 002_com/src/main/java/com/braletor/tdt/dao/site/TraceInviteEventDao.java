/*
 * Reads and updates invite event records, mostly through query maps built with MapParams and
 * passed to the inherited selectByMap, selectOnlyOneByMap and updateById. The abstract methods
 * carry report and aggregation queries whose logic lives outside this interface. Default methods
 * filter on invitee and inviter user ids, the invitee client id, the invite code and the
 * f_event_date column. One group fills in invitee user ids: select events whose f_invitee_user_id
 * is null, then set the id per row or per client.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.dbto.TraceInviteEventDbto;

import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public interface TraceInviteEventDao extends DefaultBaseDao<Integer, TraceInviteEventDbto> {

    /**
     * Returns the latest events for an invitee client inside a window given as an amount of a
     * TimeUnit, for example 7 and DAYS.
     */
    List<TraceInviteEventDbto> lastRecordByEvent(String inviteeClientId, TimeUnit timeUnit, int amount);

    /**
     * Matches rows with a null f_invitee_user_id whose f_event_date falls after dateAfter, so the
     * caller can look for events that are still unlinked.
     */
    default List<TraceInviteEventDbto> selectNullUserIdRecently(Date dateAfter) {
        return selectByMap(MapParams.build().andAttrNull("f_invitee_user_id")
                .dateAfter("f_event_date", dateAfter));
    }

    Date selectMinChannelRecord(int userId, int channelKey);

    ReportTimeOverviewDbto selectConvergeByChannel(
            int userId, int channelKey, Date channelCreateDate, Date toExclusiveDate);

    /**
     * The entity carries only inviteeUserId, so that value is the only field this update supplies;
     * the int from updateById is returned unchanged.
     */
    default int updateInviteeUserIdById(int id, int userId) {

        TraceInviteEventDbto entity = new TraceInviteEventDbto();
        entity.setInviteeUserId(userId);
        return updateById(id, entity);
    }

    int updateIfAbsenseInviteeUserIdByClientId(String inviteeClientId, int inviteeUserId);

    List<TraceInviteEventDbto> selectEmptyInviteeUserIdByClientId(String clientId);

    /**
     * Sorts by f_update_date descending and limits to one row, so the single result is the most
     * recently updated event for the client.
     */
    default TraceInviteEventDbto selectLastEventByClientId(String clientId) {
        return selectOnlyOneByMap(MapParams.build("inviteeClientId", clientId).descBy("f_update_date").limit(0, 1));
    }

    /**
     * 查询事件
     */
    default List<TraceInviteEventDbto> selectAllEventList(
            Set<Integer> inviterIdSet,
            Set<Integer> inviteeIdSet,
            String inviteeClientId,
            String inviteCode,
            Date fromCreateDate,
            Date toExclusiveDate,
            boolean selectNoneInviteId) {

        // Filters are chained in a fixed order; when selectNoneInviteId is true, a null check on
        // f_invitee_user_id is added; newest f_id comes first.
        return selectByMap(MapParams.build()
                .addInFieldIfAbsent("f_inviter_user_id", inviterIdSet)
                .addInFieldIfAbsent("f_invitee_user_id", inviteeIdSet)
                .paramIfAbsent("inviteCode", inviteCode)
                .paramIfAbsent("inviteeClientId", inviteeClientId)
                .runRequire(fromCreateDate, p -> p.dateAfter("f_event_date", fromCreateDate))
                .runRequire(toExclusiveDate, p -> p.dateBefore("f_event_date", toExclusiveDate))
                .runIf(selectNoneInviteId, p -> p.andAttrNull("f_invitee_user_id"))
                .descBy("f_id"));
    }

    //起点邀请作用
    List<ReportOverviewTopItemDbto> selectTraceInviteReportOverviewTop(int top, Date fromCreateDate, Date toExclusiveDate);


    //终点被邀请的作用
    List<ReportOverviewTopItemDbto> selectTraceInviteCountReportOverviewTop(int top, Date fromCreateDate, Date toExclusiveDate);

    //用户作为邀请人的数量
    ReportTimeOverviewDbto selectUserInviteActionOverview(Date fromCreateDate, Date toExclusiveDate);

    //用户被邀请的数量
    ReportTimeOverviewDbto selectUserInviteUserOverview(Date fromCreateDate, Date toExclusiveDate);

    Date selectFirstCreateDateFilterNullUserId();

    Optional<Date> selectOneChannelUserInviteUserMinDate(int userId, int channelKey);

    ReportTimeOverviewDbto selectOneChannelUserInviteUserOverview(int userId, int channelKey, Date fromCreateDate, Date toExclusiveDate);

    /**
     * Despite the parameter name, this filters on inviterUserId, newest f_event_date first, with
     * an optional date range.
     */
    default List<TraceInviteEventDbto> selectByPassiveUserId(int passiveUserId, Optional<Date> fromCreateDateOptional, Optional<Date> toExclusiveDateOptional) {
        return selectByMap(MapParams.build("inviterUserId", passiveUserId).descBy("f_event_date")
                .dateRangeIfPresent("f_event_date", fromCreateDateOptional, toExclusiveDateOptional));
    }

    /**
     * Filters on inviteeUserId, newest f_event_date first, with the same optional date range as
     * the method above.
     */
    default List<TraceInviteEventDbto> selectByInitiateUserId(int initiateUserId, Optional<Date> fromCreateDateOptional, Optional<Date> toExclusiveDateOptional) {
        return selectByMap(MapParams.build("inviteeUserId", initiateUserId).descBy("f_event_date")
                .dateRangeIfPresent("f_event_date", fromCreateDateOptional, toExclusiveDateOptional));
    }
}
