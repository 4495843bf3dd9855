package com.braletor.tdt.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.tdt.TdtConfiguration;
import com.braletor.tdt.dao.site.UserActionDao;
import com.braletor.tdt.dao.site.UserAllDao;
import com.braletor.tdt.dao.site.UserDetailDao;
import com.braletor.tdt.dao.site.UserWxInfoDao;
import com.braletor.tdt.service.User2Service;
import com.braletor.trace.model.dbto.DbtoEntity;
import com.braletor.trace.model.dbto.UserActionDbto;
import com.braletor.trace.model.dbto.UserAllDbto;
import com.braletor.trace.model.dbto.UserDetailDbto;
import com.braletor.trace.model.dbto.UserWxInfoDbto;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * User2Service on the user DAOs.
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@Transactional
public class User2ServiceImplTest {

	@Autowired
	private User2Service user2Service;
	@Autowired
	private UserAllDao userAllDao;
	@Autowired
	private UserDetailDao userDetailDao;
	@Autowired
	private UserActionDao userActionDao;
	@Autowired
	private UserWxInfoDao userWxInfoDao;

	/** a user row with its detail and, when asked, its action row */
	private int newUser(String nick, boolean withAction) {
		UserAllDbto user = new UserAllDbto();
		user.setPhone("13800000000");
		userAllDao.insert(user);
		// The detail row supplies the nick that getUserById returns.
		UserDetailDbto detail = new UserDetailDbto().toInitValue();
		detail.setUserId(user.getId());
		detail.setNick(nick);
		userDetailDao.insert(detail);
		if (withAction) {
			UserActionDbto action = new UserActionDbto().toInitValue();
			action.setUserId(user.getId());
			userActionDao.insert(action);
		}
		return user.getId();
	}

	/**
	 * A set, so comparisons ignore order and duplicates.
	 */
	private static Set<Integer> ids(List<? extends DbtoEntity> beans) {
		return beans.stream().map(DbtoEntity::getId).collect(Collectors.toSet());
	}

	@Test
	public void usersAreReadByIdAndUnknownOnesRefused() {
		int first = newUser("小明", false);
		int second = newUser("", false);
		UserAllDbto user = user2Service.getUserById(first);
		assertEquals("小明", user.getNick());
		// A user made in the test is within 10 seconds of creation and reads as base initialised.
		assertTrue(user.ifCreateNew(10, TimeUnit.SECONDS) && user.ifBaseInit());
		// Unknown id -1 is dropped from the result instead of being refused; an empty id set gives
		// an empty list.
		assertEquals(new HashSet<>(Arrays.asList(first, second)), ids(user2Service.queryUsersByIds(new HashSet<>(Arrays.asList(first, second, -1)))));
		assertTrue(user2Service.queryUsersByIds(new HashSet<>()).isEmpty());
		// A known id passes without an exception, while -1 is refused by both methods below.
		user2Service.validateUserId(second);
		for (Runnable unknown : Arrays.<Runnable>asList(() -> user2Service.getUserById(-1), () -> user2Service.validateUserId(-1))) {
			try {
				unknown.run();
				fail();
			} catch (BadReqException expected) {
			}
		}
	}

	@Test
	public void teamMemberTodosAreSetAndListed() {
		int first = newUser("a", true);
		int second = newUser("b", true);
		int third = newUser("c", true);
		user2Service.setUserActionTeamMemberTodos(new HashSet<>(Arrays.asList(first, second)));
		user2Service.setUserActionTeamMemberTodos(new HashSet<>());
		user2Service.setUserActionTeamMemberTodo(first, false);
		user2Service.setUserActionTeamNaxusMemberTodo(third, true);
		// Querying with second's id returns only second's action row; first and third give empty
		// lists.
		Set<Integer> todoUsers = user2Service.queryUserActionWhenTeamMemberTodo(second).stream()
				.map(UserActionDbto::getUserId).collect(Collectors.toSet());
		assertEquals(Collections.singleton(second), todoUsers);
		assertTrue(user2Service.queryUserActionWhenTeamMemberTodo(first).isEmpty() && user2Service.queryUserActionWhenTeamMemberTodo(third).isEmpty());
		UserActionDbto action = userActionDao.selectByUserId(third);
		assertEquals(Arrays.asList(true, false), Arrays.asList(action.getTeamNaxusMemberTodo(), action.getTeamMemberTodo()));
		int noAction = newUser("d", false);
		try {
			user2Service.setUserActionTeamMemberTodo(noAction, true);
			fail();
		} catch (BadReqException expected) {
		}
	}

	@Test
	public void weixinMappersAreListedAndRescannedForFollowers() {
		int userId = newUser("e", false);
		// Two rows under the service appid, one subscribed and one not, and one subscribed row
		// under another appid.
		UserWxInfoDbto server = wxInfo(userId, "wxServerTest", "openid-1", true);
		UserWxInfoDbto mini = wxInfo(userId, "wxMiniTest", "openid-2", true);
		UserWxInfoDbto follower = wxInfo(userId, "wxServerTest", "openid-3", false);
		assertEquals(ids(Arrays.asList(server, mini, follower)), ids(user2Service.queryWeixinMapperByUser(userId)));
		user2Service.rescanWeixinServerSubscribeUser(); // no service account set: nothing to scan
		// Without the properties the server row stays subscribed.
		assertEquals(Boolean.TRUE, userWxInfoDao.selectById(server.getId()).getSubStatus());
		// The rescan takes the service appid and its subscriber openids from these properties;
		// they are cleared in finally so no other test sees them.
		System.setProperty("tdt.weixin.server.appid", "wxServerTest");
		System.setProperty("tdt.weixin.server.subscribers", "openid-3");
		try {
			user2Service.rescanWeixinServerSubscribeUser();
		} finally {
			System.clearProperty("tdt.weixin.server.appid");
			System.clearProperty("tdt.weixin.server.subscribers");
		}
		// After the rescan openid-1, missing from the subscribers, is false, openid-3 is true, and
		// the row under the other appid keeps true.
		assertEquals(Arrays.asList(false, true, true), Arrays.asList(userWxInfoDao.selectById(server.getId()).getSubStatus(),
				userWxInfoDao.selectById(mini.getId()).getSubStatus(), userWxInfoDao.selectById(follower.getId()).getSubStatus()));
	}

	/**
	 * Inserts the row and returns the bean, whose id the insert has filled.
	 */
	private UserWxInfoDbto wxInfo(int userId, String appid, String openid, boolean subStatus) {
		UserWxInfoDbto wxInfo = new UserWxInfoDbto();
		wxInfo.setUserId(userId);
		wxInfo.setAppid(appid);
		wxInfo.setOpenid(openid);
		wxInfo.setSubStatus(subStatus);
		userWxInfoDao.insert(wxInfo);
		return wxInfo;
	}
}
