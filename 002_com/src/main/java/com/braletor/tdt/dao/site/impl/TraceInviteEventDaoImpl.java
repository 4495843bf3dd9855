/*
 * Queries and updates invite event trace rows, mostly for channel and report views. Channel-scoped
 * methods share one pattern: they start from MapParams.buildUserId, turn a channelKey of 0 into
 * null, and add a date range on f_event_date where a window is given. The report methods instead
 * bound f_create_date. Statement ids used by more than one call path are resolved once into
 * fields, while report statements are built per call.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.TraceInviteEventDao;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.dbto.TraceInviteEventDbto;

import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.springframework.stereotype.Component;

@Component
public class TraceInviteEventDaoImpl  extends SiteDefaultBaseDaoImpl< TraceInviteEventDbto > implements TraceInviteEventDao {		

      private final String selectMinChannelRecordDate =  this.createStatement("selectMinChannelRecordDate");
      
      private final String selectChannelGroupByMap =  this.createStatement("selectChannelGroupByMap");
      
      private final String updateIfAbsenseInviteeUserIdByClientId = this.createStatement("updateIfAbsenseInviteeUserIdByClientId");
      
     private final String selectEmptyInviteeUserIdByClientId = this.createStatement("selectEmptyInviteeUserIdByClientId");
      
        /**
         * The window is negated before it reaches timeAfter, e.g. time 30 with TimeUnit.MINUTES
         * becomes timeAfter(MINUTES, -30), combined with the inviteeClientId filter.
         */
        @Override
        public List<TraceInviteEventDbto> lastRecordByEvent(String inviteeClientId, TimeUnit timeUnit, int time) {
            return super.selectByMap(MapParams.build("inviteeClientId", inviteeClientId).timeAfter(timeUnit, -time));
        }
  
	@Override
	public String getNamespace() {
		return TraceInviteEventDao.class.getName();
	}

    @Override
    public Date selectMinChannelRecord(int userId, int channelKey) {
        // A channelKey of 0 is turned into null, so 0 acts as no channel rather than as a key;
        // channelKey 4 is sent as 4.
        return super.getSqlSession().selectOne(selectMinChannelRecordDate,MapParams.buildUserId(userId).paramIfPresent("channelKey", channelKey == 0 ? null : channelKey));
    }

    @Override
    public ReportTimeOverviewDbto selectConvergeByChannel(int userId, int channelKey, Date fromDate, Date toDate) {
        // Same channel rule as above, plus a range on f_event_date; the statement returns one
        // ReportTimeOverviewDbto.
        return super.getSqlSession().selectOne(selectChannelGroupByMap,MapParams.buildUserId(userId).paramIfPresent("channelKey", channelKey == 0 ? null : channelKey).dateRange("f_event_date", fromDate, toDate));
    }


    @Override
    public int updateIfAbsenseInviteeUserIdByClientId(String inviteeClientId, int inviteeUserId) {
        
        // The client id is checked by assertMethodRequire before anything is sent to the database.
        AssertUtil.assertMethodRequire(inviteeClientId, "inviteeClientId");
        
        TraceInviteEventDbto entity = new TraceInviteEventDbto();
        entity.setInviteeClientId(inviteeClientId);
        entity.setInviteeUserId(inviteeUserId);
        // Only inviteeClientId and inviteeUserId are set on the entity; which rows get the user id
        // is decided by the mapped SQL.
        return super.getSqlSession().update(updateIfAbsenseInviteeUserIdByClientId,entity);
    }


    @Override
    public List<TraceInviteEventDbto> selectEmptyInviteeUserIdByClientId(String inviteeClientId) {
        
        // The entity carries inviteeClientId as its only set field, which is the whole query
        // parameter.
        TraceInviteEventDbto entity = new TraceInviteEventDbto();
        entity.setInviteeClientId(inviteeClientId);
        return super.getSqlSession().selectList(selectEmptyInviteeUserIdByClientId, entity);
    }

    @Override
    public List<ReportOverviewTopItemDbto> selectTraceInviteReportOverviewTop(int top, Date fromDate, Date toDate) {
        // Returns at most top rows from offset 0, with f_create_date bounded by fromDate and
        // toDate.
        return this.getSqlSession().selectList(super.createStatement("selectTraceInviteReportOverviewTop"), MapParams.build().limit(0, top).dateRange("f_create_date", fromDate, toDate));
    }

    @Override
    public List<ReportOverviewTopItemDbto> selectTraceInviteCountReportOverviewTop(int top, Date fromDate, Date toDate) {
        // Same parameters as the method above; only the mapped statement differs.
        return this.getSqlSession().selectList(super.createStatement("selectTraceInviteCountReportOverviewTop"), MapParams.build().limit(0, top).dateRange("f_create_date", fromDate, toDate));
    }

    @Override
    public ReportTimeOverviewDbto selectUserInviteActionOverview(Date fromDate, Date toDate) {
        // Overview queries filter only on f_create_date, with no user or channel.
        MapParams mapParams = MapParams.build().dateRange("f_create_date", fromDate, toDate);
        return getSqlSession().selectOne(super.createStatement("selectUserInviteActionOverview"), mapParams);
    }

    @Override
    public ReportTimeOverviewDbto selectUserInviteUserOverview(Date fromDate, Date toDate) {
        MapParams mapParams = MapParams.build().dateRange("f_create_date", fromDate, toDate);
        return getSqlSession().selectOne(super.createStatement("selectUserInviteUserOverview"), mapParams);
    }

    @Override
    public Date selectFirstCreateDateFilterNullUserId() {
        // MapParams.build() adds no filter, so the query runs with no parameters from Java.
        return getSqlSession().selectOne(super.createStatement("selectFirstCreateDateFilterNullUserId"),MapParams.build());
    }

    @Override
    public Optional<Date> selectOneChannelUserInviteUserMinDate(int userId, int channelKey) {
        // Same channel rule: channelKey 0 becomes null instead of a key.
        MapParams mapParams = MapParams.buildUserId(userId).paramIfPresent("channelKey", channelKey == 0 ? null : channelKey);
        Date result =  getSqlSession().selectOne("selectOneChannelUserInviteUserMinDate", mapParams);
        // A null result from the query becomes Optional.empty().
        return Optional.ofNullable(result);
    }

    @Override
    public ReportTimeOverviewDbto selectOneChannelUserInviteUserOverview(int userId, int channelKey, Date fromDate, Date toDate) {
        // Combines the user id, the channel rule and an f_event_date range, the same parameters as
        // selectConvergeByChannel.
        MapParams mapParams = MapParams.buildUserId(userId).paramIfPresent("channelKey", channelKey == 0 ? null : channelKey).dateRange("f_event_date", fromDate, toDate);
        return getSqlSession().selectOne("selectOneChannelUserInviteUserOverview", mapParams);
    }

	
}
