/*
 * Covers MessageWeixinServerTemplateService and SiteWeixinService: platform industries and their
 * copies per site, template documents with scene mappers and sync tasks, a site's registered
 * template for a scene, and updates of send results. Tests run in name order under
 * paasTransactionManager and roll back. The exceptions are industriesFailedSyncKeepsTheSites,
 * which runs without a transaction and deletes its rows in a finally block, and sendResults, which
 * uses the default manager. The property source names the two industries the server supports; in
 * the cases shown, a site sync is refused while one of them is missing. addIndustry and
 * addDocumentAndMapper are package-visible so the scene test can reuse them.
 */
package com.braletor.tdt.service.impl;

import static com.braletor.tdt.service.impl.SiteWeixinServiceImplTest.refused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.braletor.framework.core.status.Status;
import com.braletor.tdt.TdtConfiguration;
import com.braletor.tdt.dao.paas.SiteMessageRegisterWeixinServerTemplateDao;
import com.braletor.tdt.dao.paas.SiteWeixinServerTemplateSupportIndustryDao;
import com.braletor.tdt.dao.site.MessageNoticeRecordServerTemplateDao;
import com.braletor.tdt.model.dbto.paas.MessageWeixinServerTemplateDocumentDbto;
import com.braletor.tdt.model.dbto.paas.MessageWeixinServerTemplateDocumentSyncTaskDbto;
import com.braletor.tdt.model.dbto.paas.MessageWeixinServerTemplateIndustryDbto;
import com.braletor.tdt.model.dbto.paas.MessageWeixinServerTemplateSceneMapperDbto;
import com.braletor.tdt.model.dbto.paas.SiteWeixinServerTemplateSupportIndustryDbto;
import com.braletor.tdt.model.dbto.site.MessageNoticeRecordServerTemplateDbto;
import com.braletor.tdt.model.dto.WeixinServerTemplateParamsDto;
import com.braletor.tdt.model.type.SyncTaskStatusType;
import com.braletor.tdt.model.type.WeixinTemplateNoticeType;
import com.braletor.tdt.service.MessageWeixinServerTemplateService;
import com.braletor.tdt.service.SiteWeixinService;
import com.braletor.trace.model.type.scene.Scene;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.TestPropertySource;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * The WeChat template library, a site's industries and templates through the WeChat stand-in, and send results.
 * By name, the industries run first: the service holds the send priority of the industries it first sees.
 * The failed sync commits its industries and removes them after.
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@TestPropertySource(properties = {"tdt.weixin.server.appid=wx-template-server", "tdt.weixin.server.industrys=行业/电商,行业/软件"})
@Transactional("paasTransactionManager")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MessageWeixinServerTemplateServiceImplTest {

	// Params used by the mappers here; sceneTemplateOfSite expects to get back exactly this
	// string.
	private static final String PARAMS = "{\"first\":{\"value\":\"你好\"},\"keyword1\":{\"value\":\"1\",\"color\":\"#173177\"}}";

	@Autowired
	private MessageWeixinServerTemplateService service;
	@Autowired
	private SiteWeixinService siteWeixinService;
	@Autowired
	private SiteMessageRegisterWeixinServerTemplateDao siteMessageRegisterWeixinServerTemplateDao;
	@Autowired
	private MessageNoticeRecordServerTemplateDao messageNoticeRecordServerTemplateDao;
	@Autowired
	private SiteWeixinServerTemplateSupportIndustryDao supportIndustryDao;

	// Adds an industry under the first-level name used throughout, with the given second-level
	// name and send priority; a lower number sorts first, as industriesOfPlatformAndSite shows.
	static MessageWeixinServerTemplateIndustryDbto addIndustry(MessageWeixinServerTemplateService service, String second, int priority) {
		MessageWeixinServerTemplateIndustryDbto industry = new MessageWeixinServerTemplateIndustryDbto();
		industry.setFirstIndustryName("行业");
		industry.setSecondIndustryName(second);
		industry.setSendPrioritySorter(priority);
		return service.addIndustry(industry);
	}

	// Adds an enabled document for the key, with content holding first and keyword1 placeholders,
	// then an inviteJoin mapper for it. The document must come first, since a mapper for an
	// unknown key is expected to end in noData.
	static MessageWeixinServerTemplateSceneMapperDbto addDocumentAndMapper(MessageWeixinServerTemplateService service, String templateKey, String params) {
		MessageWeixinServerTemplateDocumentDbto document = new MessageWeixinServerTemplateDocumentDbto();
		document.setTemplateKey(templateKey);
		document.setTitle("邀请通知");
		document.setContent("{{first.DATA}}人数:{{keyword1.DATA}}");
		document.setFirstIndustryName("行业");
		document.setSecondIndustryName("电商");
		document.setUseStatus(true);
		service.addTemplateDocument(document);
		return service.addTemplateSceneMapper(mapper(templateKey, params));
	}

	// Builds, without saving, an inviteJoin mapper in the same industry as the document.
	private static MessageWeixinServerTemplateSceneMapperDbto mapper(String templateKey, String params) {
		MessageWeixinServerTemplateSceneMapperDbto mapper = new MessageWeixinServerTemplateSceneMapperDbto();
		mapper.setScene(Scene.inviteJoin);
		mapper.setDocumentTemplateKey(templateKey);
		mapper.setParamsJson(params);
		mapper.setFirstIndustryName("行业");
		mapper.setSecondIndustryName("电商");
		return mapper;
	}

	@Test
	public void industriesOfPlatformAndSite() {
		// shop gets priority 2 and soft gets 1, so synced lists come back with soft first.
		MessageWeixinServerTemplateIndustryDbto shop = addIndustry(service, "电商", 2);
		// With only one of the two configured industries present, the sync is expected to end in
		// dataConfigPlatform.
		refused(() -> siteWeixinService.syncMapperTemplateIndustrys(909002), Status.Server.dataConfigPlatform);
		MessageWeixinServerTemplateIndustryDbto soft = addIndustry(service, "软件", 1);
		List<SiteWeixinServerTemplateSupportIndustryDbto> synced = siteWeixinService.syncMapperTemplateIndustrys(909002);
		// The order follows send priority: soft at 1, then shop at 2.
		assertEquals(Arrays.asList("行业/软件", "行业/电商"), synced.stream().map(SiteWeixinServerTemplateSupportIndustryDbto::simpleNameDesc).collect(Collectors.toList()));
		assertEquals(2, siteWeixinService.queryMapperTemplateIndustrys(909002).size());
		// The service's comparator puts soft first even though the stream starts with shop.
		assertEquals(Arrays.asList(soft.getId(), shop.getId()), Stream.of(shop, soft).sorted(service.sortByIndustrySendPriority())
				.map(MessageWeixinServerTemplateIndustryDbto::getId).collect(Collectors.toList()));
		MessageWeixinServerTemplateIndustryDbto change = new MessageWeixinServerTemplateIndustryDbto();
		change.setSendPrioritySorter(5);
		// Only the priority is set on change, and the returned row shows the new value.
		assertEquals(5, service.setIndustry(soft.getId(), change).showSendPrioritySorter());
		assertTrue(service.queryAllIndustry().stream().anyMatch(one -> one.getId().equals(soft.getId())));
		service.delIndustry(shop.getId());
		// After the delete, queryAllIndustry and selectAllIndustry return the same number of rows.
		assertEquals(service.queryAllIndustry().size(), service.selectAllIndustry().size());
		// Deleting the same id a second time is expected to end in delNoData.
		refused(() -> service.delIndustry(shop.getId()), Status.BadReq.delNoData);
	}

	@Test
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	public void industriesFailedSyncKeepsTheSites() {
		MessageWeixinServerTemplateIndustryDbto shop = addIndustry(service, "电商", 2), soft = addIndustry(service, "软件", 1);
		try {
			siteWeixinService.syncMapperTemplateIndustrys(909004);
			// Removing soft makes the next sync fail, and the two rows copied to the site by the
			// earlier sync stay in place.
			service.delIndustry(soft.getId());
			refused(() -> siteWeixinService.syncMapperTemplateIndustrys(909004), Status.Server.dataConfigPlatform);
			assertEquals(2, siteWeixinService.queryMapperTemplateIndustrys(909004).size());
		} finally {
			// soft was deleted above, so only shop is left to remove, followed by every industry
			// row synced to site 909004.
			service.delIndustry(shop.getId());
			siteWeixinService.queryMapperTemplateIndustrys(909004).forEach(one -> supportIndustryDao.deleteById(one.getId()));
		}
	}

	@Test
	public void templateDocumentsMappersAndTasks() {
		int mapperId = addDocumentAndMapper(service, "TM-DOCUMENT", PARAMS).getId();
		MessageWeixinServerTemplateDocumentDbto document = service.queryTemplateDocumentsByKeys(Collections.singleton("TM-DOCUMENT")).get(0);
		// The text for matching is the title, a newline, then the content with each {{...}}
		// placeholder removed.
		assertEquals("邀请通知\n人数:", document.getTextForMatch());
		MessageWeixinServerTemplateDocumentDbto change = new MessageWeixinServerTemplateDocumentDbto();
		change.setUseStatus(false);
		service.setTemplateDocument(document.getId(), change);
		assertFalse(service.getTemplateDocument(document.getId()).getUseStatus());
		// Filtering on use status false and both industry names finds the document that was just
		// disabled.
		assertTrue(service.queryTemplateDocuments(Optional.of(false), Optional.of("行业"), Optional.of("电商")).stream().anyMatch(one -> one.getId().equals(document.getId())));
		refused(() -> service.addTemplateSceneMapper(mapper("TM-ABSENT", PARAMS)), Status.BadReq.noData);

		assertEquals(Scene.inviteJoin, service.getTemplateSceneMapper(mapperId).getScene());
		assertTrue(service.queryTemplateSceneMappers(Optional.of(EnumSet.of(Scene.inviteJoin)), Optional.of("行业"), Optional.empty()).stream().anyMatch(one -> one.getId() == mapperId));
		// A params entry without a value is expected to end in illParam.
		refused(() -> service.resetTemplateSceneMapperParams(mapperId, "{\"first\":{}}"), Status.BadReq.illParam);
		// The keys are in a different order from PARAMS, yet the stored JSON comes back as the
		// same string, so the reset keeps the text as given.
		String params = "{\"keyword1\":{\"value\":\"2\"},\"first\":{\"value\":\"新\"}}";
		assertEquals(params, service.resetTemplateSceneMapperParams(mapperId, params).getParamsJson());
		service.delTemplateSceneMapper(mapperId);
		refused(() -> service.delTemplateSceneMapper(mapperId), Status.BadReq.delNoData);

		MessageWeixinServerTemplateDocumentSyncTaskDbto task = new MessageWeixinServerTemplateDocumentSyncTaskDbto();
		task.setSyncStatus(SyncTaskStatusType.waiting);
		int taskId = service.addSyncTemplateDocumentTask(task).getId();
		// The same object is reused for the update, with only the status changed.
		task.setSyncStatus(SyncTaskStatusType.finish);
		service.setSyncTemplateDocumentTask(taskId, task);
		assertEquals(SyncTaskStatusType.finish, service.getSyncTemplateDocumentTask(taskId).getSyncStatus());
		// Filtering by status lists the task under finish and not under waiting.
		assertTrue(service.selectByStatus(Optional.of(EnumSet.of(SyncTaskStatusType.finish))).stream().anyMatch(one -> one.getId() == taskId));
		assertFalse(service.selectByStatus(Optional.of(EnumSet.of(SyncTaskStatusType.waiting))).stream().anyMatch(one -> one.getId() == taskId));
	}

	@Test
	public void sceneTemplateOfSite() {
		addIndustry(service, "电商", 2);
		addIndustry(service, "软件", 1);
		// The first request fails with dataConfigPlatform because no mapper exists yet, but the
		// next line shows the site's two industries were stored by then.
		refused(() -> service.getSiteWeixinServerSceneTemplateParams(909003, Scene.inviteJoin), Status.Server.dataConfigPlatform);
		assertEquals(2, service.querySiteSupportIndustry().stream().filter(one -> one.getSiteId() == 909003).count());
		addDocumentAndMapper(service, "TM-SITE", PARAMS);
		// With a mapper present, the call returns the mapper's params and a WeChat template id.
		WeixinServerTemplateParamsDto params = service.getSiteWeixinServerSceneTemplateParams(909003, Scene.inviteJoin);
		assertEquals(PARAMS, params.getParamsJson());
		String weixinId = params.getWeixinId();
		// A second call gives the same weixinId, so the registered template is reused.
		assertEquals(weixinId, service.getSiteWeixinServerSceneTemplateParams(909003, Scene.inviteJoin).getWeixinId());
		// The registration is stored locally under that weixinId and maps back to the document
		// key.
		int registerId = siteMessageRegisterWeixinServerTemplateDao.selectByWeixinId(weixinId).get().getId();
		assertEquals("TM-SITE", service.getSiteMessageRegisterTemplate(registerId).getTemplateKey());
		service.delSiteMessageRegisterTemplate(registerId);
		// Once the local registration is deleted, the remote check for the old id returns false
		// and the next call registers a new id.
		assertFalse(service.sureRemoteTemplateRightUsefulStatus(weixinId));
		String again = service.getSiteWeixinServerSceneTemplateParams(909003, Scene.inviteJoin).getWeixinId();
		assertNotEquals(weixinId, again);
		// The check returns false for the newly registered id as well.
		assertFalse(service.sureRemoteTemplateRightUsefulStatus(again));
	}

	@Test
	@Transactional
	public void sendResults() {
		MessageNoticeRecordServerTemplateDbto record = new MessageNoticeRecordServerTemplateDbto();
		record.setWeixinMessageId("weixin-message");
		record.setTouchStatus(WeixinTemplateNoticeType.waiting);
		int recordId = messageNoticeRecordServerTemplateDao.insertSuccessThenResult(record).getId();
		MessageNoticeRecordServerTemplateDbto change = new MessageNoticeRecordServerTemplateDbto();
		change.setTouchStatusDesc("等待");
		assertEquals("等待", service.setRecordServerTemplate(recordId, change).getTouchStatusDesc());
		// Updates the records carrying this WeChat message id; here that is the single record
		// inserted above, returned first.
		List<MessageNoticeRecordServerTemplateDbto> results = service.updateSendResult("weixin-message", WeixinTemplateNoticeType.success, "送达");
		assertEquals(WeixinTemplateNoticeType.success, results.get(0).getTouchStatus());
		assertEquals("送达", results.get(0).getTouchStatusDesc());
	}
}
