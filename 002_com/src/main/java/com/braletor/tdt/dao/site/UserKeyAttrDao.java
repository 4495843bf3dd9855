/*
 * Declares access to per-user key attribute rows, looked up by phone, member number or id, with
 * helpers that relink a user to a master or common user id. Updates go through the inherited
 * updateById with a freshly built entity, and insert is redeclared over the parent's version.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;
import com.braletor.trace.model.dbto.UserKeyAttrDbto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

public interface UserKeyAttrDao extends DefaultBaseDao<Integer, UserKeyAttrDbto> {

	UserKeyAttrDbto selectByPhone(String phone);

	ReportTimeOverviewDbto selectOverview(Date beginInclude, Date endExclude);

	Date selectMinCreateDate();

	Long selectMaxMemberNo();

	UserKeyAttrDbto selectByMemberNo(long memberNo);

	/**
	 * 覆盖父类的新增
	 */
	@Override
	public int insert(UserKeyAttrDbto entity);

	default List<UserKeyAttrDbto> selectSlavesByMasterUserId(int userId) {
		return this.selectByMap(MapParams.build("masterUserId", userId));
	}

	/**
	 * The new entity carries only masterUserId; userId is not stored in it but passed separately
	 * to updateById as the row id.
	 */
	default void updateResetMasterById(int userId, int masterUserId) {
		UserKeyAttrDbto entity = new UserKeyAttrDbto();
		entity.setMasterUserId(masterUserId);
		this.updateById(userId, entity);
	}

	default void updateResetCommonById(int userId, int commonUserId) {
		UserKeyAttrDbto entity = new UserKeyAttrDbto();
		entity.setCommonUserId(commonUserId);
		this.updateById(userId, entity);
	}

	/**
	 * An empty set returns a new empty list without calling selectByMap, so no query is built with
	 * an empty IN list on f_id.
	 */
	default List<UserKeyAttrDbto> selectByIds(Set<Integer> ids) {
		AssertUtil.assertMethodRequire(ids, "ids");
		if (ids.size() == 0) {
			return new ArrayList<>();
		}
		return this.selectByMap(MapParams.build().addInField("f_id", ids));
	}

}
