/*
 * Stores fan-to-idol links between users. Each link has a loyalty value and optional referer
 * channel and user. The file also declares lookups by idol or fan ids, plus report aggregates over
 * date windows. insertFans creates a link with the default loyalty, and updateIfPresentRefererById
 * fills in referer data afterwards. Most methods are abstract; only the insert and referer update
 * have bodies here.
 */
package com.brirara.study.dao;

import com.braletor.trace.model.dbto.RelationAgentFansDbto;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.type.DaoSmartFilterType;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface RelationAgentFansDao extends DefaultBaseDao<Integer, RelationAgentFansDbto> {

	/**
	 * Interface constant exposing the enum entry DaoSmartFilterType.listFansAllFilterByUser to
	 * implementations and callers.
	 */
	DaoSmartFilterType listFansAllFilterByUser = DaoSmartFilterType.listFansAllFilterByUser;

	/**
	 * Every link inserted through insertFans starts with loyalty 80.
	 */
	Integer defaultLoyalty = 80;

	List<RelationAgentFansDbto> selectByIdolId(int idolUserId);

	RelationAgentFansDbto selectByFansId(int fansUserId);

	/**
	 * Returns the id held by the entity after insert. The id is read from the entity rather than
	 * from the insert call's result.
	 */
	default int insertFans(int fansUserId, int idolUserId) {
		RelationAgentFansDbto fans = new RelationAgentFansDbto();
		fans.setIdolUserId(idolUserId);
		fans.setFansUserId(fansUserId);
		fans.setLoyalty(defaultLoyalty);
		this.insert(fans);
		return fans.getId();
	}

	/**
	 * If both referer values are null, it returns false without touching the database. Otherwise
	 * both fields are set on the entity, even if one of them is null. It returns true only when
	 * exactly one row was updated.
	 */
	default boolean updateIfPresentRefererById(int id, Integer refererChannelKey,
			Integer refererUserId) {
		if (refererChannelKey == null && refererUserId == null) {
			return false;
		}
		RelationAgentFansDbto fans = new RelationAgentFansDbto();
		fans.setRefererChannelKey(refererChannelKey);
		fans.setRefererUserId(refererUserId);
		if (this.updateById(id, fans) == 1) {
			return true;
		}
		return false;
	}

	List<ReportOverviewTopItemDbto> selectGroupByPnodeTop(int idolUserId,
			Date beginDate,
			Date endDate);

	List<RelationAgentFansDbto> selectByFansIds(Set<Integer> fansUserIds);

	ReportTimeOverviewDbto selectConvergeByIdol(int idolUserId,
			Date beginDate,
			Date endDate);

	Date selectMinRecordByIdol(int idolUserId);

	List<RelationAgentFansDbto> selectByUserSmart(
			Set<Integer> idolUserIds,
			Set<Integer> fansUserIds,
			Date beginDate,
			Date endDate);

	ReportTimeOverviewDbto selectFansRefererChannelTimeOverviewByChannelKey(
			Date beginDate,
			Date endDate);

	List<ReportOverviewTopItemDbto> selectFansRefererChannelTopChannel(Integer top,
			Date beginDate,
			Date endDate);

	Date selectRecordMiniCreateTimeAndChannelKeyNotNull();

	ReportTimeOverviewDbto selectUserFansOverviewTime(Date beginDate,
			Date endDate);

	List<ReportOverviewTopItemDbto> selectUserFansOverviewTop(Integer top,
			Date beginDate,
			Date endDate);

	List<RelationAgentFansDbto> selectByIdolIds(Set<Integer> idolUserIds);

}
