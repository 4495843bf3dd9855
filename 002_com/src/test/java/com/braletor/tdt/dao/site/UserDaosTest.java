package com.braletor.tdt.dao.site;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.braletor.tdt.TdtConfiguration;
import com.braletor.trace.model.dbto.UserActionDbto;
import com.braletor.trace.model.dbto.UserAllDbto;
import com.braletor.trace.model.dbto.UserWxInfoDbto;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Date;
import java.util.Optional;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * The user DAOs' own rules that User2Service does not run.
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@Transactional
public class UserDaosTest {

	@Autowired
	private UserDetailDao userDetailDao;
	@Autowired
	private UserActionDao userActionDao;
	@Autowired
	private UserWxInfoDao userWxInfoDao;
	@Autowired
	private UserAllDao userAllDao;

	@Test
	public void weixinPhotoIsRehostedFromThisMachineOnly() throws Exception {
		byte[] photo = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Only this path prefix answers, so any other path gets the server's default 404, which
		// the missing case below depends on.
		server.createContext("/mmopen/head/132", exchange -> {
			exchange.sendResponseHeaders(200, photo.length);
			exchange.getResponseBody().write(photo);
			exchange.close();
		});
		server.start();
		// The finally block stops the server even when an assertion fails.
		try {
			Function<String, String> changer = userDetailDao.weixinPhotoChanger();
			String local = "http://127.0.0.1:" + server.getAddress().getPort() + "/mmopen/head/132";
			// The changer returns a file URI for the stored copy, so it is turned into a Path to
			// read the bytes back.
			Path stored = Paths.get(URI.create(changer.apply(local)));
			assertArrayEquals(photo, Files.readAllBytes(stored));
			// The rollback does not undo file writes, so the copy is deleted here by hand.
			Files.delete(stored);
			String outside = "https://thirdwx.qlogo.cn/mmopen/head/132";
			assertEquals(outside, changer.apply(outside));
			String missing = local.replace("head", "none");
			// Replacing head with none leaves the served prefix, so the server answers 404 and the
			// changer returns its input unchanged.
			assertEquals(missing, changer.apply(missing));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void actionTodoItemsAreAddedOnceAndRemoved() {
		UserActionDbto action = new UserActionDbto().toInitValue();
		action.setUserId(-9001);
		userActionDao.insert(action);
		userActionDao.updateFieldSureHaveItem(-9001, "todoWeixinOpenAppids", "wxA");
		userActionDao.updateFieldSureHaveItem(-9001, "todoWeixinOpenAppids", "wxB");
		// Adding wxA a second time leaves the list unchanged, so it stays wxA,wxB in insertion
		// order.
		userActionDao.updateFieldSureHaveItem(-9001, "todoWeixinOpenAppids", "wxA");
		assertEquals("wxA,wxB", userActionDao.selectByUserId(-9001).getTodoWeixinOpenAppids());
		userActionDao.updateRemoveFieldItem(-9001, "todoWeixinOpenAppids", "wxA");
		assertEquals("wxB", userActionDao.selectByUserId(-9001).getTodoWeixinOpenAppids());
		userActionDao.updateRemoveFieldItem(-9001, "todoWeixinOpenAppids", "wxB");
		// Removing the last item leaves the column null, not an empty string.
		assertNull(userActionDao.selectByUserId(-9001).getTodoWeixinOpenAppids());
	}

	@Test
	public void weixinInfoMatchesOpenidFirstThenUnionid() {
		UserWxInfoDbto first = wxInfo("wxA", "o1");
		UserWxInfoDbto second = wxInfo("wxB", "o2");
		Optional<String> open = Optional.of("openTest"), union = Optional.of("unionTest");
		// An exact appid and openid match wins, so wxB/o2 gives the second row even though both
		// rows share the open appid and unionid.
		assertEquals(second.getId(), userWxInfoDao.selectByAppidOpenidIfOpenAppidUnionidMatchOne("wxB", "o2", open, union).get().getId());
		// With no row for wxC/o3, the lookup falls back to the open appid and unionid pair, and
		// the test expects the first inserted row.
		assertEquals(first.getId(), userWxInfoDao.selectByAppidOpenidIfOpenAppidUnionidMatchOne("wxC", "o3", open, union).get().getId());
		// With no open appid or unionid given there is no fallback, so the result is empty.
		assertEquals(Optional.empty(), userWxInfoDao.selectByAppidOpenidIfOpenAppidUnionidMatchOne("wxC", "o3", Optional.empty(), Optional.empty()));
	}

	@Test
	public void recentUsersComeNewestFirst() {
		UserAllDbto user = new UserAllDbto();
		// The create date is later than the current time, so this row sorts first unless another
		// row is dated even later.
		user.setCreateDate(new Date(4102444800000L)); // 2100-01-01
		userAllDao.insert(user);
		assertEquals(user.getId(), userAllDao.selectRecentUser(1).get(0).getId());
	}

	private UserWxInfoDbto wxInfo(String appid, String openid) {
		UserWxInfoDbto wxInfo = new UserWxInfoDbto();
		wxInfo.setAppid(appid);
		wxInfo.setOpenid(openid);
		wxInfo.setOpenAppid("openTest");
		wxInfo.setUnionid("unionTest");
		// The insert is expected to write the new id into the object, and the tests compare that
		// id.
		userWxInfoDao.insert(wxInfo);
		return wxInfo;
	}
}
