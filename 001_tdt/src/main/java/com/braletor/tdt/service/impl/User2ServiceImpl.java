/*
 * Serves a user's base record, the per-user action flags and the WeChat subscription state of
 * users, using the user, action and WeChat-info DAOs plus the WeChat service-account SDK. Lookups
 * pass straight to a DAO. Each single-user flag setter writes an action record holding only one
 * flag and demands that exactly one row changed. The rescan takes the service account the SDK
 * reports as runnable, walks its user mappings in pages, asks WeChat for each page's subscription
 * states and rewrites only the ones that differ.
 */
package com.braletor.tdt.service.impl;

import com.braletor.framework.core.status.Status;
import com.braletor.framework.third.weixin.server.client.WeixinServerAccountSdk;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.site.UserActionDao;
import com.braletor.tdt.dao.site.UserAllDao;
import com.braletor.tdt.dao.site.UserWxInfoDao;
import com.braletor.tdt.service.User2Service;
import com.braletor.trace.model.dbto.UserActionDbto;
import com.braletor.trace.model.dbto.UserAllDbto;
import com.braletor.trace.model.dbto.UserWxInfoDbto;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class User2ServiceImpl implements User2Service {

	/** 一次向微信查询关注状态的openid数(微信批量接口的上限) */
	private static final int RESCAN_BATCH = 100;

	@Autowired
	private UserAllDao userAllDao;

	@Autowired
	private UserActionDao userActionDao;

	@Autowired
	private UserWxInfoDao userWxInfoDao;

	@Autowired
	private WeixinServerAccountSdk weixinServerAccountSdk;

	@Override
	public UserAllDbto getUserById(int userId) {
		// A missing id does not come back as null: selectHaveDataById is given
		// Status.BadReq.noData and the message, so an unknown user ends in that bad-request
		// status.
		return userAllDao.selectHaveDataById(userId, Status.BadReq.noData, "用户id:[%s]不存在");
	}

	@Override
	public void validateUserId(int userId) {
		// Only the failure of getUserById matters here; the record itself is dropped.
		getUserById(userId);
	}

	@Override
	public void setUserActionTeamNaxusMemberTodo(int userId, boolean todo) {
		UserActionDbto action = new UserActionDbto();
		// The record carries just this flag, and the assertion fails unless exactly one row
		// changed, for example when the user has no action row.
		action.setTeamNaxusMemberTodo(todo);
		int success = userActionDao.updateByUserId(userId, action);
		AssertUtil.assertGetHaveData(success == 1, "找不到用户:[%s]的行为数据", userId);
	}

	@Override
	public void setUserActionTeamMemberTodo(int userId, boolean todo) {
		UserActionDbto action = new UserActionDbto();
		action.setTeamMemberTodo(todo);
		int success = userActionDao.updateByUserId(userId, action);
		AssertUtil.assertGetHaveData(success == 1, "找不到用户:[%s]的行为数据", userId);
	}

	@Override
	public void setUserActionTeamMemberTodos(Set<Integer> userIds) {
		// An empty set returns before any update is issued; every id in a non-empty set gets the
		// flag set to true, and nothing here clears it.
		if (userIds.isEmpty()) {
			return;
		}
		UserActionDbto action = new UserActionDbto();
		action.setTeamMemberTodo(true);
		userActionDao.updateByUserIds(userIds, action);
	}

	@Override
	public List<UserActionDbto> queryUserActionWhenTeamMemberTodo(int userId) {
		return userActionDao.selectByTeamMemberTodo().stream().filter(action -> Objects.equals(action.getUserId(), userId))
				.collect(Collectors.toList());
	}

	@Override
	public List<UserAllDbto> queryUsersByIds(Set<Integer> userIds) {
		return userAllDao.selectByIds(userIds);
	}

	@Override
	public void rescanWeixinServerSubscribeUser() {
		Optional<String> appidOptional = weixinServerAccountSdk.currentRunnableServerAppid();
		if (!appidOptional.isPresent()) {
			logger.info("商家没有可用的微信服务号, 不检查用户的关注状态");
			return;
		}
		String appid = appidOptional.get();
		// 按id分批取出服务号下的用户, 向微信查询关注状态, 改掉变化了的
		for (int offset = 0;; offset += RESCAN_BATCH) {
			List<UserWxInfoDbto> wxInfos = userWxInfoDao.selectByMap(
					MapParams.build("appid", appid).orderBy("f_id", false).limit(offset, RESCAN_BATCH));
			if (wxInfos.isEmpty()) {
				return;
			}
			Map<String, Boolean> subscribes = weixinServerAccountSdk.queryUserSubscribes(
					wxInfos.stream().map(UserWxInfoDbto::getOpenid).collect(Collectors.toList()));
			// Openids absent from WeChat's answer are left as they are; a stored status of null
			// never equals the answer, so such a row is always written.
			wxInfos.stream()
					.filter(wxInfo -> subscribes.containsKey(wxInfo.getOpenid())
							&& !subscribes.get(wxInfo.getOpenid()).equals(wxInfo.getSubStatus()))
					.forEach(wxInfo -> userWxInfoDao.updateSubStatusByOpenid(wxInfo.getOpenid(), subscribes.get(wxInfo.getOpenid())));
			if (wxInfos.size() < RESCAN_BATCH) {
				return;
			}
		}
	}

	@Override
	public List<UserWxInfoDbto> queryWeixinMapperByUser(int userId) {
		return userWxInfoDao.selectByUserId(userId);
	}
}
