/*
 * Exercises MessageSceneService in three tests: notice strategies resolved at the code, paas and
 * site levels, scene notice records looked up by id, read key and user, and a full scene send that
 * renders a WeChat template message and queues it. Site-side changes roll back with the default
 * transaction. noticeStrategies runs under paasTransactionManager, and sendSceneMessage opens its
 * own paas transaction marked rollback-only, so the platform rows it inserts are undone too. The
 * property source fixes the server appid and the one supported industry, which the openid rows and
 * the template mapper must match.
 */
package com.braletor.tdt.service.impl;

import static com.braletor.tdt.service.impl.MessageWeixinServerTemplateServiceImplTest.addDocumentAndMapper;
import static com.braletor.tdt.service.impl.MessageWeixinServerTemplateServiceImplTest.addIndustry;
import static com.braletor.tdt.service.impl.SiteWeixinServiceImplTest.refused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.braletor.framework.auth.util.SiteIdThreadHold;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.model.type.ApplySettingLevelType;
import com.braletor.framework.third.weixin.server.client.WeixinServerAccountSdk;
import com.braletor.tdt.TdtConfiguration;
import com.braletor.tdt.dao.paas.SiteDomainAliasDao;
import com.braletor.tdt.dao.paas.SiteMessageNoticeSceneValidateUserDao;
import com.braletor.tdt.dao.site.ConfigGoodsProfitRatioDao;
import com.braletor.tdt.dao.site.InviteCodeDao;
import com.braletor.tdt.dao.site.MessageNoticeRecordServerTemplateDao;
import com.braletor.tdt.dao.site.UserAllDao;
import com.braletor.tdt.dao.site.UserDetailDao;
import com.braletor.tdt.dao.site.UserWxInfoDao;
import com.braletor.tdt.model.dbto.paas.SiteMessageNoticeEventSceneStrategyDbto;
import com.braletor.tdt.model.dbto.paas.SiteMessageNoticeSceneValidateUserDbto;
import com.braletor.tdt.model.dbto.site.MessageNoticeRecordEventSceneDbto;
import com.braletor.tdt.model.dbto.site.MessageNoticeRecordServerTemplateDbto;
import com.braletor.tdt.model.dto.message.scene.ParamBeansBuilder;
import com.braletor.tdt.model.type.WeixinTemplateNoticeType;
import com.braletor.tdt.service.MessageSceneService;
import com.braletor.tdt.service.MessageWeixinServerTemplateService;
import com.braletor.trace.model.dbto.InviteCodeDbto;
import com.braletor.trace.model.dbto.ProfitRatioDbto;
import com.braletor.trace.model.dbto.SiteDomainAliasDbto;
import com.braletor.trace.model.dbto.UserAllDbto;
import com.braletor.trace.model.dbto.UserDetailDbto;
import com.braletor.trace.model.dbto.UserWxInfoDbto;
import com.braletor.trace.model.type.ProfitStrategyType;
import com.braletor.trace.model.type.scene.Param;
import com.braletor.trace.model.type.scene.Scene;

import java.util.Optional;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.TestPropertySource;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Scene notice strategies, scene records, and sending a scene message through the WeChat stand-in.
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@TestPropertySource(properties = {"tdt.weixin.server.appid=wx-scene-server", "tdt.weixin.server.industrys=行业/电商"})
@Transactional
public class MessageSceneServiceImplTest {

	// Fixed id used as the site for strategies and the domain, and reused as a user id for records
	// and validate users.
	private static final int SITE = 910010;

	@Autowired
	private MessageSceneService service;
	@Autowired
	private SiteMessageNoticeSceneValidateUserDao validateUserDao;
	@Autowired
	private MessageNoticeRecordServerTemplateDao serverTemplateDao;
	@Autowired
	@Qualifier("paasTransactionManager")
	private PlatformTransactionManager paasTransactionManager;

	// Builds an inviteJoin strategy that covers the parent level; only the phone flag varies, so
	// saving twice with opposite flags shows whether the second save replaced the first.
	private static SiteMessageNoticeEventSceneStrategyDbto strategy(boolean phone) {
		SiteMessageNoticeEventSceneStrategyDbto strategy = new SiteMessageNoticeEventSceneStrategyDbto();
		strategy.setScene(Scene.inviteJoin);
		strategy.setCoverParent(true);
		strategy.setPhoneMessage(phone);
		return strategy;
	}

	// The level the service chose for SITE and inviteJoin: the code default, a paas override or a
	// site override.
	private ApplySettingLevelType suitableLevel() {
		return service.currSiteSuitableEventSceneNoticeStrategy(SITE, Scene.inviteJoin).getApplyLevel();
	}

	@Test
	@Transactional("paasTransactionManager")
	public void noticeStrategies() {
		// Passing null for the scene is expected to end in Status.BadReq.illParam.
		refused(() -> service.currSiteSuitableSceneNoticeStrategy(null), Status.BadReq.illParam);
		// There is one default strategy per Scene constant.
		assertEquals(Scene.values().length, service.queryDefaultNoticeStrategy().size());
		assertEquals(ApplySettingLevelType.code, service.getOnePaasSceneNoticeStrategy(Scene.inviteJoin).getApplyLevel());
		// With neither a paas nor a site row, the code-level default applies.
		assertEquals(ApplySettingLevelType.code, suitableLevel());

		// Resetting twice returns the same id, so the second call overwrites the paas row for the
		// scene rather than adding one, and its false phone flag is the one kept.
		int paasId = service.resetPaasMessageNoticeEventStrategy(strategy(true)).getId();
		assertEquals(paasId, (int) service.resetPaasMessageNoticeEventStrategy(strategy(false)).getId());
		assertFalse(service.getOnePaasSceneNoticeStrategy(Scene.inviteJoin).ifPhoneMessage());
		assertEquals(1, service.queryPaasNoticeStrategy().size());
		assertEquals(ApplySettingLevelType.paas, suitableLevel());

		// A site custom strategy works the same way, one row per scene and site, and once present
		// it outranks the paas level.
		int siteId = service.siteCustomOperation(Scene.inviteJoin, SITE, strategy(true)).getId();
		assertEquals(siteId, (int) service.siteCustomOperation(Scene.inviteJoin, SITE, strategy(false)).getId());
		assertEquals(1, service.queryNoticeStrategyBySiteId(SITE).size());
		assertEquals(ApplySettingLevelType.site, suitableLevel());
		// Restoring drops the site override and returns the paas strategy, so the chosen level
		// falls back to paas.
		assertEquals(paasId, (int) service.siteRestoreOneSceneNoticeStrategy(Scene.inviteJoin, SITE).getId());
		assertEquals(ApplySettingLevelType.paas, suitableLevel());

		SiteMessageNoticeSceneValidateUserDbto user = new SiteMessageNoticeSceneValidateUserDbto();
		user.setUserId(SITE);
		// Inserted through the dao directly, then found by id among all validate users returned by
		// the service.
		int userId = validateUserDao.insertSuccessThenResult(user).getId();
		assertTrue(service.queryValidateUsers().stream().anyMatch(one -> one.getId() == userId));
	}

	@Test
	public void sceneRecords() {
		MessageNoticeRecordEventSceneDbto record = new MessageNoticeRecordEventSceneDbto();
		record.setScene(Scene.inviteJoin);
		record.setUserId(SITE);
		record.setReadKey("scene-read-key");
		// The read key is a second handle for the record; it must resolve to the same id as the
		// numeric lookup.
		int id = service.addMessageNoticeRecordEventScene(record).getId();
		MessageNoticeRecordEventSceneDbto change = new MessageNoticeRecordEventSceneDbto();
		change.setMessage("scene-message");
		assertEquals("scene-message", service.setMessageNoticeRecordEventScene(id, change).getMessage());
		assertEquals("scene-read-key", service.getOneRecordEventSceneById(id).getReadKey());
		assertEquals(id, (int) service.getOneRecordEventSceneByKey("scene-read-key").getId());
		assertEquals(id, (int) service.queryEventSceneRecordsByUser(SITE).get(0).getId());
		// An unknown read key is expected to end in noData.
		refused(() -> service.getOneRecordEventSceneByKey("absent-read-key"), Status.BadReq.noData);
	}

	// The beans from here down serve only sendSceneMessage.
	@Autowired
	private MessageWeixinServerTemplateService templateService;
	@Autowired
	private SiteDomainAliasDao siteDomainAliasDao;
	@Autowired
	private UserAllDao userAllDao;
	@Autowired
	private UserDetailDao userDetailDao;
	@Autowired
	private UserWxInfoDao userWxInfoDao;
	@Autowired
	private InviteCodeDao inviteCodeDao;
	@Autowired
	private ConfigGoodsProfitRatioDao profitRatioDao;
	@Autowired
	private SiteIdThreadHold siteIdThreadHold;
	@Autowired
	private WeixinServerAccountSdk weixinServerAccountSdk;

	// Creates a user and its detail row. Given an openid, it also adds a WeChat info row under the
	// configured server appid, which is what lets a template message be addressed to that user.
	// Returns the new user id.
	private int user(String nick, String openid) {
		UserAllDbto user = new UserAllDbto();
		user.setNick(nick);
		userAllDao.insert(user);
		UserDetailDbto detail = new UserDetailDbto().toInitValue();
		detail.setUserId(user.getId());
		detail.setNick(nick);
		userDetailDao.insert(detail);
		if (openid != null) {
			UserWxInfoDbto wxInfo = new UserWxInfoDbto();
			wxInfo.setUserId(user.getId());
			wxInfo.setAppid("wx-scene-server");
			wxInfo.setOpenid(openid);
			userWxInfoDao.insert(wxInfo);
		}
		return user.getId();
	}

	// Platform side of the send: the industry named in the property source, a document and
	// inviteJoin mapper whose params refer to friend.nick, inviteCode.code and profitRatio.name,
	// and the site's alias domain used to build the message link.
	private void platformTemplate() {
		addIndustry(templateService, "电商", 1);
		addDocumentAndMapper(templateService, "TM-SCENE", "{\"first\":{\"value\":\"${friend.nick}加入\"},\"keyword1\":{\"value\":\"${inviteCode.code}/${profitRatio.name}\",\"color\":\"#173177\"}}");
		SiteDomainAliasDbto domain = new SiteDomainAliasDbto();
		domain.setSiteId(SITE);
		domain.setAliasDomain("scene.example.com");
		siteDomainAliasDao.insert(domain);
	}

	@Test
	public void sendSceneMessage() {
		// A separate transaction on the paas manager, marked rollback-only before any insert, so
		// every row written here is undone even though the method otherwise runs under the default
		// manager.
		new TransactionTemplate(paasTransactionManager).execute(status -> {
			status.setRollbackOnly();
			platformTemplate();
			// Binds SITE to the thread before the site-side inserts and service calls that follow.
			siteIdThreadHold.set(SITE);
			int userId = user("用户甲", "scene-openid");
			InviteCodeDbto code = new InviteCodeDbto();
			code.setUserId(userId);
			code.setChannelKey(1);
			code.setCode("SCENECODE");
			inviteCodeDao.insert(code);
			ProfitRatioDbto ratio = new ProfitRatioDbto();
			ratio.setStrategy("team");
			ratio.setGoodsId(0);
			ratio.setLevel(1);
			ratio.setName("一级");
			profitRatioDao.insert(ratio);
			// friend is the second user, who has no openid. inviteCode is looked up by the first
			// user and channel 1, and profitRatio by the team strategy at level 1, matching the
			// rows inserted just above.
			ParamBeansBuilder params = ParamBeansBuilder.create().param(Param.friend, user("用户乙", null)).param(Param.inviteCode, userId, 1)
					.param(Param.profitRatio, ProfitStrategyType.team, 1);

			// Sends for the first user, the one with an openid; the returned record holds the
			// brief and tip items filled in from the params.
			MessageNoticeRecordEventSceneDbto record = service.siteSendSceneMessage(Scene.inviteJoin, userId, params);
			assertEquals("你邀请的好友用户乙加入了", record.getMessageBrief());
			assertEquals("{\"好友\":\"用户乙\",\"邀请码\":\"SCENECODE\"}", record.getMessageTipItem());
			// The queued template message is found through its link to the scene record.
			MessageNoticeRecordServerTemplateDbto sent = serverTemplateDao.selectAll().stream()
					.filter(one -> record.getId().equals(one.getSceneRecordId())).findFirst().get();
			// Queued as waiting, meaning it has not been delivered yet.
			assertEquals(WeixinTemplateNoticeType.waiting, sent.getTouchStatus());
			assertEquals("scene-openid", sent.getOpenid());
			String body = sent.getWeixinRequestBody();
			assertTrue(body.contains("\"url\":\"https://scene.example.com/l/m/s/" + record.getReadKey() + "\""));
			// Placeholders are filled: ${friend.nick} becomes the second user's nick,
			// ${inviteCode.code} becomes SCENECODE and ${profitRatio.name} becomes the ratio's
			// name, while the colour passes through unchanged.
			assertTrue(body.contains("{\"first\":{\"value\":\"用户乙加入\"},\"keyword1\":{\"value\":\"SCENECODE/一级\",\"color\":\"#173177\"}}"));

			// For a user without an openid the result is empty, so no template message is
			// produced.
			assertFalse(service.siteWeixinServerSendSceneMessage(Scene.inviteJoin, user("用户丙", null), params, record.getId(), Optional.empty()).isPresent());

			String templateId = JsonParser.parseString(body).getAsJsonObject().get("template_id").getAsString();
			// After deleteTemplateResponse for the template id just used, the next send for the
			// same user must carry a different template_id.
			weixinServerAccountSdk.deleteTemplateResponse(templateId);
			String again = service.siteWeixinServerSendSceneMessage(Scene.inviteJoin, userId, params, record.getId(), Optional.empty()).get().getWeixinRequestBody();
			assertNotEquals(templateId, JsonParser.parseString(again).getAsJsonObject().get("template_id").getAsString());
			// The callback's result is unused, so null is enough.
			return null;
		});
	}
}
