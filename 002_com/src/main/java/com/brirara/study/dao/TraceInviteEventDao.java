/*
 * Declares access to invite event records that link an inviter user to an invitee client and,
 * later, an invitee user. Default methods build MapParams filters for the inherited selectByMap or
 * selectOnlyOneByMap. The declared queries produce overall and per-channel invite reports over
 * [beginInclude, endExclude) ranges. Other methods find rows whose invitee user id is still null
 * and set it by client id or row id.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.dbto.TraceInviteEventDbto;

import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public interface TraceInviteEventDao extends DefaultBaseDao<Integer, TraceInviteEventDbto> {

	List<TraceInviteEventDbto> lastRecordByEvent(String inviteeClientId, TimeUnit unit, int fromLast);

	/**
	 * This matches rows whose f_invitee_user_id is null and whose f_event_date is after dateAfter.
	 */
	default List<TraceInviteEventDbto> selectNullUserIdRecently(Date dateAfter) {
		return this.selectByMap(MapParams.build()
				.andAttrNull("f_invitee_user_id").dateAfter("f_event_date", dateAfter));
	}

	Date selectMinChannelRecord(int userId, int channelKey);

	ReportTimeOverviewDbto selectConvergeByChannel(int userId, int channelKey, Date beginInclude, Date endExclude);

	default int updateInviteeUserIdById(int id, int userId) {
		TraceInviteEventDbto entity = new TraceInviteEventDbto();
		entity.setInviteeUserId(userId);
		return this.updateById(id, entity);
	}

	int updateIfAbsenseInviteeUserIdByClientId(String clientId, int userId);

	List<TraceInviteEventDbto> selectEmptyInviteeUserIdByClientId(String clientId);

	/**
	 * This client's events are ordered by f_update_date descending and limited to one row, so the
	 * result is the most recently updated event.
	 */
	default TraceInviteEventDbto selectLastEventByClientId(String clientId) {
		return this.selectOnlyOneByMap(MapParams
				.build("inviteeClientId", clientId)
				.descBy("f_update_date")
				.limit(0, 1));
	}

	/**
	 * Each filter is added only when its argument is supplied, and runIf adds the null condition
	 * on f_invitee_user_id only when emptyInviteeUserId is true. If both inviteeUserIds and that
	 * flag are given, the same column gets both an IN and a null condition. Results come newest
	 * first by f_id.
	 */
	default List<TraceInviteEventDbto> selectAllEventList(Set<Integer> inviterUserIds, Set<Integer> inviteeUserIds,
			String inviteeClientId, String inviteCode, Date fromDate, Date toDate, boolean emptyInviteeUserId) {
		return this.selectByMap(MapParams.build()
				.addInFieldIfAbsent("f_inviter_user_id", inviterUserIds)
				.addInFieldIfAbsent("f_invitee_user_id", inviteeUserIds)
				.paramIfAbsent("inviteCode", inviteCode)
				.paramIfAbsent("inviteeClientId", inviteeClientId)
				.runRequire(fromDate, mp -> mp.dateAfter("f_event_date", fromDate))
				.runRequire(toDate, mp -> mp.dateBefore("f_event_date", toDate))
				.runIf(emptyInviteeUserId, mp -> mp.andAttrNull("f_invitee_user_id"))
				.descBy("f_id"));
	}

	List<ReportOverviewTopItemDbto> selectTraceInviteReportOverviewTop(int top, Date beginInclude, Date endExclude);

	List<ReportOverviewTopItemDbto> selectTraceInviteCountReportOverviewTop(int top, Date beginInclude, Date endExclude);

	ReportTimeOverviewDbto selectUserInviteActionOverview(Date beginInclude, Date endExclude);

	ReportTimeOverviewDbto selectUserInviteUserOverview(Date beginInclude, Date endExclude);

	Date selectFirstCreateDateFilterNullUserId();

	Optional<Date> selectOneChannelUserInviteUserMinDate(int userId, int channelKey);

	ReportTimeOverviewDbto selectOneChannelUserInviteUserOverview(int userId, int channelKey, Date beginInclude, Date endExclude);

	/**
	 * Matches inviterUserId against passiveUserId, newest event first, and applies each date bound
	 * only when its Optional holds a value.
	 */
	default List<TraceInviteEventDbto> selectByPassiveUserId(int passiveUserId,
			Optional<Date> fromDateOptional, Optional<Date> toDateOptional) {

		return this.selectByMap(MapParams.build("inviterUserId", passiveUserId)
				.descBy("f_event_date").dateRangeIfPresent("f_event_date", fromDateOptional, toDateOptional));
	}

	/**
	 * Works like selectByPassiveUserId, except that it matches inviteeUserId against
	 * initiateUserId.
	 */
	default List<TraceInviteEventDbto> selectByInitiateUserId(int initiateUserId,
			Optional<Date> fromDateOptional, Optional<Date> toDateOptional) {

		return this.selectByMap(MapParams.build("inviteeUserId", initiateUserId)
				.descBy("f_event_date").dateRangeIfPresent("f_event_date", fromDateOptional, toDateOptional));
	}

}
