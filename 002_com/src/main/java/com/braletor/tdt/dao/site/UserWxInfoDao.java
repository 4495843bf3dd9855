/*
 * Reads and updates WeChat binding rows through map-based queries built with MapParams, keyed by
 * appid, openid, userId, or open-platform appid plus unionid. Most lookups delegate to
 * selectOnlyOneByMap or selectByMap from the base DAO. The combined lookup runs a named SQL
 * statement, and its MatchOne variant reduces that result to a single row.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.DbtoEntity;
import com.braletor.trace.model.dbto.UserWxInfoDbto;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.Set;

public interface UserWxInfoDao extends DefaultBaseDao<Integer, UserWxInfoDbto> {

	default UserWxInfoDbto selectByAppidOpenid(String appid, String openid) {
		return this.selectOnlyOneByMap(MapParams.build("appid", appid).param("openid", openid));
	}

	default UserWxInfoDbto selectByAppidUserId(String appid, int userId) {
		return this.selectOnlyOneByMap(MapParams.build("appid", appid).param("userId", userId));
	}

	default UserWxInfoDbto selectByOpenid(String openid) {
		return this.selectOnlyOneByMap(MapParams.build("openid", openid));
	}

	default List<UserWxInfoDbto> selectByOpenids(Set<String> openids) {
		// Filters with an IN condition on the f_openid column rather than a property-style key.
		return this.selectByMap(MapParams.build().addInField("f_openid", openids));
	}

	/**
	 * Looks the row up by openid first, then writes a fresh entity carrying only the subscription
	 * flag against that row's id; the store assertion fails unless exactly one row was updated.
	 */
	default void updateSubStatusByOpenid(String openid, boolean sub) {
		UserWxInfoDbto wxInfo = this.selectOnlyOneByMap(MapParams.build("openid", openid));
		UserWxInfoDbto entity = new UserWxInfoDbto();
		entity.setSubStatus(sub);
		int success = this.updateById(wxInfo.getId(), entity);
		AssertUtil.assertStoreSuccess(success == 1, "修改openid:[%s]的关注状态为:[%s]失败", openid, sub);
	}

	default List<UserWxInfoDbto> selectByUserId(int userId) {
		return this.selectByMap(MapParams.buildUserId(userId));
	}

	default List<UserWxInfoDbto> selectByUnionidAppid(String openAppid, String unionid) {
		return this.selectByMap(MapParams.build().param("openAppid", openAppid).param("unionid", unionid));
	}

	/**
	 * Both Optional arguments must themselves be non-null and either both present or both absent,
	 * so unionid matching is all-or-nothing; the query runs the mapped statement of the same name.
	 */
	default List<UserWxInfoDbto> selectByAppidOpenidIfOpenAppidUnionid(String applicationAppid, String openid,
			Optional<String> openAccount, Optional<String> unionid) {
		AssertUtil.assertMethodRequire(applicationAppid, "applicationAppid");
		AssertUtil.assertMethodRequire(openid, "openid");
		AssertUtil.assertMethodRequire(openAccount, "openAppid");
		AssertUtil.assertMethodRequire(unionid, "unionid");
		AssertUtil.assertSupport(openAccount.isPresent() == unionid.isPresent(), "openAppid:[%s]和unionid:[%s]不能只提供1个",
				openAccount.orElse(null), unionid.orElse(null));
		return getSqlSession().selectList("selectByAppidOpenidIfOpenAppidUnionid",
				MapParams.build("appid", applicationAppid).param("openid", openid)
						.paramIfAbsent("openAccount", openAccount.orElse(null))
						.paramIfAbsent("unionid", unionid.orElse(null)));
	}

	default Optional<UserWxInfoDbto> selectByAppidOpenidIfOpenAppidUnionidMatchOne(String applicationAppid,
			String openid, Optional<String> openAccount, Optional<String> unionid) {
		List<UserWxInfoDbto> weinxinInfos = selectByAppidOpenidIfOpenAppidUnionid(applicationAppid, openid, openAccount,
				unionid);
		// 1.查找匹配到的数据
		Optional<UserWxInfoDbto> wxInfoOptional = weinxinInfos.stream()
				.filter(wxInfo -> wxInfo.matchOpenidInfo(applicationAppid, openid)).findFirst();
		// 2.没查询到,则取id最小的那一条
		if (wxInfoOptional.isPresent() == false) {
			// Fallback when no row matches the appid/openid pair: rows with ids 7 and 3 yield id
			// 3, and an empty list leaves the Optional empty.
			wxInfoOptional = weinxinInfos.stream().sorted(Comparator.comparing(DbtoEntity::getId)).findFirst();
		}
		return wxInfoOptional;
	}

}
