/*
 * Stores fan-to-idol relations and looks them up from either side. It also declares report
 * aggregations over them, keyed by date ranges and top-N counts. The two default methods build a
 * RelationAgentFansDbto and call the inherited insert or updateById. The other methods are
 * declared without bodies.
 */
package com.braletor.tdt.dao.site;

import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.RelationAgentFansDbto;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.type.DaoSmartFilterType;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface RelationAgentFansDao extends DefaultBaseDao<Integer, RelationAgentFansDbto> {
    /**
     * 用于获取用户自己的粉丝的筛选条件
     */
    DaoSmartFilterType listFansAllFilterByUser = DaoSmartFilterType.listFansAllFilterByUser;

    /**
     * Every row created by insertFans gets this loyalty value.
     */
    Integer defaultLoyalty = 80;

    List<RelationAgentFansDbto> selectByIdolId(int idolUserId);

    RelationAgentFansDbto selectByFansId(int fansUserId);

    /**
     * The returned id is read from the entity after insert. It is therefore meaningful only if
     * insert writes the generated key back onto the object.
     */
    default int insertFans(int fansUserId, int idolUserId) {
        RelationAgentFansDbto fans = new RelationAgentFansDbto();
        fans.setIdolUserId(idolUserId);
        fans.setFansUserId(fansUserId);
        fans.setLoyalty(defaultLoyalty);
        insert(fans);
        return fans.getId();
    }

    /**
     * Returns false without touching the database when both referer values are null. Otherwise it
     * writes both values, including a null one, and returns true only when exactly one row was
     * updated.
     */
    default boolean updateIfPresentRefererById(int id, Integer refererChannelKey, Integer refererUserId) {
        if (refererChannelKey == null && refererUserId == null) {
            return false;
        }

        RelationAgentFansDbto fans = new RelationAgentFansDbto();
        fans.setRefererChannelKey(refererChannelKey);
        fans.setRefererUserId(refererUserId);
        // Compares against 1, so an id matching no row yields false.
        return updateById(id, fans) == 1;
    }

    List<ReportOverviewTopItemDbto> selectGroupByPnodeTop(int top, Date fromDate, Date toDate);

    List<RelationAgentFansDbto> selectByFansIds(Set<Integer> fansUserIds);

    ReportTimeOverviewDbto selectConvergeByIdol(int idolUserId, Date fromDate, Date toDate);

    Date selectMinRecordByIdol(int idolUserId);

    /**
     * Takes sets of idols and fans together with a date range. The date range is what separates it
     * from selectByIdolIds and selectByFansIds.
     */
    List<RelationAgentFansDbto> selectByUserSmart(Set<Integer> idolUserIds, Set<Integer> fansUserIds, Date fromDate, Date toDate);

    ReportTimeOverviewDbto selectFansRefererChannelTimeOverviewByChannelKey(Date fromDate, Date toDate);

    /**
     * Reports on referer channels over a date range. top is boxed here, while
     * selectGroupByPnodeTop takes a primitive int.
     */
    List<ReportOverviewTopItemDbto> selectFansRefererChannelTopChannel(Integer top, Date fromDate, Date toDate);

    /**
     * 查询渠道key不为空的记录中最小的创建日期
     */
    Date selectRecordMiniCreateTimeAndChannelKeyNotNull();

    ReportTimeOverviewDbto selectUserFansOverviewTime(Date fromDate, Date toDate);

    List<ReportOverviewTopItemDbto> selectUserFansOverviewTop(Integer top, Date fromDate, Date toDate);

    List<RelationAgentFansDbto> selectByIdolIds(Set<Integer> idolUserIds);
}
