/*
 * Queries agent–fans relations: the fans of an idol, the record of a fan, batches by sets of ids,
 * a keyword-filtered listing, and report aggregates over f_create_date. Four statement ids are
 * resolved into fields when the bean is built and reused on every call, while the other report
 * methods resolve theirs on each call. The filtered listing combines optional id sets and date
 * bounds with keywords from the injected ThreadKeywordLikeFilter. The two batch lookups return an
 * empty list for an empty id set without querying.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.util.page.SectionUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.framework.util.params.ThreadKeywordLikeFilter;
import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.RelationAgentFansDao;
import com.braletor.trace.model.dbto.RelationAgentFansDbto;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RelationAgentFansDaoImpl extends SiteDefaultBaseDaoImpl<RelationAgentFansDbto> implements RelationAgentFansDao {

	
	/**
	 * Column used for the IN filter in selectByFansIds.
	 */
	private final String fansField = "f_fans_user_id";
	/**
	 * Statement ids resolved once at construction and reused by the methods below.
	 */
	private final String SELECT_PNODE_GROUP = createStatement("selectPnodeGroupByMap");
	private final String sqlSelectMinRecordByIdol = createStatement("selectMinRecordByIdol");
	private final String sqlSelectConvergeByIdol = createStatement("selectConvergeByIdol");
	private String SQL_SELECT_BY_USER_FILTER = super.createStatement("selectByUserFilter");
	
	/**
	 * Source of the optional keywords that selectByUserSmart matches against user columns.
	 */
	@Autowired
	private ThreadKeywordLikeFilter threadKeywordLikeFilter;
	@Override
	public List<RelationAgentFansDbto> selectByIdolId(int idolId) {
		return selectByMap(MapParams.build("idolUserId", idolId).orderBy("f_create_date", true));
	}
	@Override
	public RelationAgentFansDbto selectByFansId(int fansId) {
		// A fan's relation is fetched as a single record keyed on fansUserId alone.
		return selectOnlyOneByMap(MapParams.build("fansUserId", fansId));
	}

	@Override
	public String getNamespace() {
		return RelationAgentFansDao.class.getName();
	}
	
	@Override
	public List<ReportOverviewTopItemDbto> selectGroupByPnodeTop(int top, Date fromDate, Date toDate) {
		List<ReportOverviewTopItemDbto> list = getSqlSession().selectList(SELECT_PNODE_GROUP, MapParams.build().limit(0, top).dateRange("f_create_date", fromDate, toDate));
		// Numbers rows from zero in query order; with top = 5 and four rows returned, the orders
		// run from 0 to 3.
		for (int i = 0; i < list.size(); i++) {
			list.get(i).setOrder(i);
		}
		return list;
	}
	@Override
	public List<RelationAgentFansDbto> selectByFansIds(Set<Integer> fansIds) {
		// An empty set returns a new empty list without querying, so no IN filter is built from
		// zero ids. A null set throws NullPointerException here.
		if(fansIds.isEmpty()){
			return new ArrayList<>();
		}
		return super.selectByMap(MapParams.build().addInField(fansField, fansIds));
	}
	@Override
	public ReportTimeOverviewDbto selectConvergeByIdol(int idolId, Date fromDate, Date toDate) {
		return getSqlSession().selectOne(sqlSelectConvergeByIdol,MapParams.build("idolUserId", idolId).dateRange("f_create_date", fromDate, toDate));
	}
	@Override
	public Date selectMinRecordByIdol(int idolId) {
		return getSqlSession().selectOne(sqlSelectMinRecordByIdol,MapParams.build("idolUserId", idolId));
	}
	@Override
	public List<RelationAgentFansDbto> selectByUserSmart(Set<Integer> idolUserIds, Set<Integer> fansUserIds,
			Date fromDate, Date toDate) {
		// The id sets go through addInFieldIfPresent and each date bound goes through runRequire
		// with its own date, so which filters are added depends on the arguments supplied. Results
		// are ordered by descending f_id.
		MapParams params = MapParams.build().descBy("f_id")
				.addInFieldIfPresent("raf.f_idol_user_Id", idolUserIds)
				.addInFieldIfPresent("raf.f_fans_user_Id", fansUserIds)
				.runRequire(fromDate, mp -> mp.dateAfter("raf.f_create_date", fromDate))
				.runRequire(toDate, mp -> mp.dateBefore("raf.f_create_date",toDate))
				.addInFieldIfPresent("raf.f_idol_user_Id", idolUserIds);
		// When the filter yields keywords, they are matched against USER.f_id and USER.f_member_no
		// as numbers and against ud.f_nick, ud.f_sign and USER.f_phone as strings. If it yields
		// none, no keyword condition is added.
		threadKeywordLikeFilter.queryKeyword(listFansAllFilterByUser.name()).ifPresent(keywords -> {
			params.multiFilterNumeric("USER.f_id", "USER.f_member_no")
					.multiFilterString("ud.f_nick", "ud.f_sign", "USER.f_phone").multiFilterMatch(keywords);
		});
		// Runs only after params has been fully built above, using the statement id resolved at
		// construction.
		return super.getSqlSession().selectList(SQL_SELECT_BY_USER_FILTER, params);
	}
	
	@Override
	public ReportTimeOverviewDbto selectFansRefererChannelTimeOverviewByChannelKey(Date fromDate,Date toDate){
		return getSqlSession().selectOne(super.createStatement("selectFansRefererChannelTimeOverviewByChannelKey"),
				MapParams.build().dateRange("f_create_date", fromDate, toDate));
	}
	@Override
	public List<ReportOverviewTopItemDbto> selectFansRefererChannelTopChannel(Integer top, Date fromDate, Date toDate) {
		// Asks for rows from offset 0 with top as the count; top is an Integer passed as given.
		return getSqlSession().selectList(super.createStatement("selectFansRefererChannelTopChannel"),
				MapParams.build().dateRange("f_create_date", fromDate, toDate).limit(0, top));
	}
	@Override
	public Date selectRecordMiniCreateTimeAndChannelKeyNotNull(){
		// Called with an empty map, so no date or other filter is applied.
		return getSqlSession().selectOne(super.createStatement("selectRecordMiniCreateTimeAndChannelKeyNotNull"),MapParams.build());
	}
	@Override
	public ReportTimeOverviewDbto selectUserFansOverviewTime(Date fromDate, Date toDate){
		return getSqlSession().selectOne(super.createStatement("selectUserFansOverviewTime"),
				MapParams.build().dateRange("f_create_date", fromDate,toDate));
	}
	@Override
	public List<ReportOverviewTopItemDbto> selectUserFansOverviewTop(Integer top, Date fromDate, Date toDate) {
		return getSqlSession().selectList(super.createStatement("selectUserFansOverviewTop"),
				MapParams.build().dateRange("f_create_date", fromDate, toDate).limit(0, top));
	}
	@Override
	public List<RelationAgentFansDbto> selectByIdolIds(Set<Integer> idolUserIds) {
		// An empty set returns SectionUtil's empty page without querying, whereas selectByFansIds
		// returns a plain ArrayList in the same case.
		if(idolUserIds.isEmpty()) {
			return SectionUtil.createEmptyPage();
		}
		return selectByMap(MapParams.build().addInField("f_idol_user_id", idolUserIds));
	}


	
	
}
