/*
 * Stores the core user record, looks it up by phone or by member number, and runs aggregate
 * queries for a creation-date overview, the earliest creation date and the highest member number.
 * Inserting a user happens in one transaction. The core row gets its generated id first, then five
 * companion rows are created with their initial values and linked to that id.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.IncomeOverviewDao;
import com.braletor.tdt.dao.site.IncomeSurplusSumDao;
import com.braletor.tdt.dao.site.RelationTeamDirectMemberDao;
import com.braletor.tdt.dao.site.UserActionDao;
import com.braletor.tdt.dao.site.UserDetailDao;
import com.braletor.tdt.dao.site.UserKeyAttrDao;
import com.braletor.tdt.model.dbto.site.RelationTeamDirectMemberDbto;
import com.braletor.trace.model.dbto.IncomeOverviewDbto;
import com.braletor.trace.model.dbto.IncomeSurplusSumDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.dbto.UserActionDbto;
import com.braletor.trace.model.dbto.UserDetailDbto;
import com.braletor.trace.model.dbto.UserKeyAttrDbto;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * UserKeyAttr dao.
 */
@Component
public class UserKeyAttrDaoImpl extends SiteDefaultBaseDaoImpl<UserKeyAttrDbto> implements UserKeyAttrDao {
    
    @Autowired
    private UserDetailDao userDetailDao;
    
    @Autowired
    private UserActionDao userActionDao;
    
    @Autowired
    private IncomeOverviewDao incomeOverviewDao;
    
    @Autowired
    IncomeSurplusSumDao incomeSurplusSumDao;
    
    @Autowired
    private RelationTeamDirectMemberDao relationTeamDirectMemberDao;

    @Override
    public String getNamespace() {
        return UserKeyAttrDao.class.getName();
    }

    @Override
    public UserKeyAttrDbto selectByPhone(String phone) {
        // A null phone fails this assertion before any query runs.
        AssertUtil.assertNotNull(phone, "查询条件手机号不能为空");
        Map<String, Object> params = MapParams.build("phone", phone);
        return super.selectOnlyOneByMap(params);
    }

	@Override
	public ReportTimeOverviewDbto selectOverview(Date fromDate, Date toDate) {
        // Limits f_create_date to the range fromDate to toDate; selectOverview then returns a
        // single overview object.
        MapParams mapParams = MapParams.build().dateRange("f_create_date", fromDate, toDate);
        return getSqlSession().selectOne(super.createStatement("selectOverview"), mapParams);
	}

    @Override
    public Date selectMinCreateDate() {
        return getSqlSession().selectOne(super.createStatement("selectMinCreateDate"), new HashMap<>());
    }

    @Override
    public Long selectMaxMemberNo() {
        // The result is a boxed Long, so it may be null; callers must handle that before adding to
        // it.
        return getSqlSession().selectOne(super.createStatement("selectMaxMemberNo"));
    }

    @Override
    public UserKeyAttrDbto selectByMemberNo(long memberNo) {
        return super.selectOnlyOneByMap(MapParams.build("memberNo", memberNo));
    }

	/**
	 * Because the method is transactional, the core insert and the companion inserts roll back
	 * together if a runtime exception escapes, so a user is not left with only some of its related
	 * rows.
	 */
	@Override
	@Transactional
	public int insert(UserKeyAttrDbto user) {
		super.insert(user);
		// The base insert is expected to put the generated id into the bean. A null id fails the
		// assertion before any companion row is created.
		Integer userId = user.getId();
		AssertUtil.assertStoreSuccess(userId != null, "创建用户数据失败");
		createUserMaprecord(userId);
		// Returns the new user id, not the affected row count.
		return userId;
	}

	/**
	 * 创建用户关联记录
	 */
	private void createUserMaprecord(int userId) {
		// 用户行为
		UserActionDbto userAction = new UserActionDbto().toInitValue();
		// Each companion row starts from its toInitValue defaults and is linked only by the new
		// user id.
		userAction.setUserId(userId);
		userActionDao.insert(userAction);
		// 用户详情
		UserDetailDbto userDetail = new UserDetailDbto().toInitValue();
		userDetail.setUserId(userId);
		userDetailDao.insert(userDetail);
		// 用户结余汇总
		IncomeSurplusSumDbto userSurplusSum = new IncomeSurplusSumDbto().toInitValue();
		userSurplusSum.setUserId(userId);
		incomeSurplusSumDao.insert(userSurplusSum);
		
		// 用户收益概况
		IncomeOverviewDbto userOverview = new IncomeOverviewDbto().toInitValue();
		userOverview.setUserId(userId);
		incomeOverviewDao.insert(userOverview);
		
		// 用户直推会员概况
		RelationTeamDirectMemberDbto userTeamDirectMember = new RelationTeamDirectMemberDbto().toInitValue();
		userTeamDirectMember.setMemberId(userId);
		// This row links through the member id, not a user id, and is stored with
		// insertSuccessThenResult instead of plain insert.
		relationTeamDirectMemberDao.insertSuccessThenResult(userTeamDirectMember);
	}

}
