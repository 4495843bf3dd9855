/*
 * Spring component that manages WeChat service-account template messages: template documents,
 * their sync tasks, scene-to-template mappers, industries, the templates each site has registered,
 * and per-message send records. Most methods validate an entity and hand it to a DAO. The main
 * path is getSiteWeixinServerSceneTemplateParams, which finds a site's registered template for a
 * scene or, failing that, creates one on WeChat through the SDK, stores it and then resolves again
 * by recursion. Deleting a registration also deletes the remote template when the record is still
 * WeChat-usable, and sureRemoteTemplateRightUsefulStatus uses that to bring local rows and the
 * remote template list back in line. The industry send-priority comparator is held in a
 * HoldSupplier field and shared by the resolver and sortByIndustrySendPriority.
 */
package com.braletor.tdt.service.impl;

import com.braletor.framework.core.exception.ServerException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.third.weixin.server.client.WeixinServerAccountSdk;
import com.braletor.framework.third.weixin.server.comm.TemplateListResponse;
import com.braletor.framework.third.weixin.server.model.MessageTemplate;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.bean.ArrayUtil;
import com.braletor.framework.util.cache.HoldSupplier;
import com.braletor.framework.util.log.Event5WBuilder;
import com.braletor.tdt.dao.paas.MessageWeixinServerTemplateDocumentDao;
import com.braletor.tdt.dao.paas.MessageWeixinServerTemplateDocumentSyncTaskDao;
import com.braletor.tdt.dao.paas.MessageWeixinServerTemplateIndustryDao;
import com.braletor.tdt.dao.paas.MessageWeixinServerTemplateSceneMapperDao;
import com.braletor.tdt.dao.paas.SiteMessageRegisterWeixinServerTemplateDao;
import com.braletor.tdt.dao.paas.SiteWeixinServerTemplateSupportIndustryDao;
import com.braletor.tdt.dao.site.MessageNoticeRecordEventSceneDao;
import com.braletor.tdt.dao.site.MessageNoticeRecordServerTemplateDao;
import com.braletor.tdt.model.able.WeixinServerTemplateIndustryAble;
import com.braletor.tdt.model.dbto.paas.MessageWeixinServerTemplateDocumentDbto;
import com.braletor.tdt.model.dbto.paas.MessageWeixinServerTemplateDocumentSyncTaskDbto;
import com.braletor.tdt.model.dbto.paas.MessageWeixinServerTemplateIndustryDbto;
import com.braletor.tdt.model.dbto.paas.MessageWeixinServerTemplateSceneMapperDbto;
import com.braletor.tdt.model.dbto.paas.SiteMessageRegisterWeixinServerTemplateDbto;
import com.braletor.tdt.model.dbto.paas.SiteWeixinServerTemplateSupportIndustryDbto;
import com.braletor.tdt.model.dbto.site.MessageNoticeRecordServerTemplateDbto;
import com.braletor.tdt.model.dto.WeixinServerTemplateParamsDto;
import com.braletor.tdt.model.type.SyncTaskStatusType;
import com.braletor.tdt.model.type.WeixinTemplateNoticeType;
import com.braletor.tdt.service.MessageSceneService;
import com.braletor.tdt.service.MessageWeixinServerTemplateService;
import com.braletor.tdt.service.SiteWeixinService;
import com.braletor.trace.model.type.scene.Scene;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MessageWeixinServerTemplateServiceImpl implements MessageWeixinServerTemplateService {

	@Autowired
	private MessageWeixinServerTemplateDocumentSyncTaskDao messageWeixinServerTemplateDocumentSyncTaskDao;
	@Autowired
	private MessageWeixinServerTemplateDocumentDao messageWeixinServerTemplateDocumentDao;
	@Autowired
	private SiteWeixinServerTemplateSupportIndustryDao siteWeixinServerTemplateSupportIndustryDao;
	@Autowired
	private SiteMessageRegisterWeixinServerTemplateDao siteMessageRegisterWeixinServerTemplateDao;
	@Autowired
	private MessageWeixinServerTemplateSceneMapperDao messageWeixinServerTemplateSceneMapperDao;
	@Autowired
	private MessageWeixinServerTemplateIndustryDao messageWeixinServerTemplateIndustryDao;
	@Autowired
	private MessageNoticeRecordServerTemplateDao messageNoticeRecordServerTemplateDao;

	@Autowired
	private MessageSceneService messageSceneService;
	@Autowired
	private WeixinServerAccountSdk weixinServerSdk;
	@Autowired
	private SiteWeixinService siteWeixinService;
	@Autowired
	private MessageNoticeRecordEventSceneDao messageNoticeRecordEventSceneDao;

	@Override
	public MessageWeixinServerTemplateDocumentSyncTaskDbto addSyncTemplateDocumentTask(
			MessageWeixinServerTemplateDocumentSyncTaskDbto task) {
		return messageWeixinServerTemplateDocumentSyncTaskDao.insertSuccessThenResult(task);

	}

	@Override
	public MessageWeixinServerTemplateDocumentSyncTaskDbto getSyncTemplateDocumentTask(int taskId) {
		return messageWeixinServerTemplateDocumentSyncTaskDao.selectHaveDataById(taskId, "找不到同步任务id:[%s]");

	}

	@Override
	public List<MessageWeixinServerTemplateDocumentDbto> queryTemplateDocumentsByKeys(Set<String> keys) {
		return messageWeixinServerTemplateDocumentDao.selectByKeys(keys);
	}

	@Override
	public MessageWeixinServerTemplateDocumentDbto addTemplateDocument(MessageWeixinServerTemplateDocumentDbto document) {
		// The match text is derived before valiInsert runs, so validation and the inserted row
		// both see the populated document.
		document.createAndSetTextForMatch();
		document.valiInsert();
		return messageWeixinServerTemplateDocumentDao.insertSuccessThenResult(document);

	}

	@Override
	public MessageWeixinServerTemplateDocumentDbto setTemplateDocument(int documentId,
			MessageWeixinServerTemplateDocumentDbto document) {
		document.valiUpdate();
		return messageWeixinServerTemplateDocumentDao.updateSuccessThenResultById(documentId, document, "修改微信模板消息文档:[%s]数据不存在");

	}

	@Override
	public MessageWeixinServerTemplateDocumentSyncTaskDbto setSyncTemplateDocumentTask(int taskId,
			MessageWeixinServerTemplateDocumentSyncTaskDbto task) {
		return messageWeixinServerTemplateDocumentSyncTaskDao.updateSuccessThenResultById(taskId, task, "修改微信模板消息文档同步任务:[%s]数据不存在");

	}


	/**
	 * Resolves the template a site should use for a scene. It returns only from the branch that
	 * finds a usable registration; every other branch first changes stored state (syncs
	 * industries, deletes a stale registration, or registers a new template) and then calls itself
	 * again.
	 */
	@Override
	public WeixinServerTemplateParamsDto getSiteWeixinServerSceneTemplateParams(int siteId, Scene scene) {
		List<SiteWeixinServerTemplateSupportIndustryDbto> supportIndustrys = siteWeixinService.queryMapperTemplateIndustrys(siteId);
		// With no industries stored, they are synced from WeChat and the method retries. The retry
		// depends on the sync having stored them so the next query is non-empty. An empty sync
		// result throws dataConfigSite instead of recursing.
		if (supportIndustrys.isEmpty()) {
			if (siteWeixinService.syncMapperTemplateIndustrys(siteId).isEmpty()) {
				throw new ServerException(Status.Server.dataConfigSite, "商家:[%s]没有查到支持的行业", siteId);
			}
			return getSiteWeixinServerSceneTemplateParams(siteId, scene);
		}

		// Sorted, comma-joined industry names used only in the error message when no preset
		// template exists.
		String supportIndustrysDesc = supportIndustrys.stream()
				.map(SiteWeixinServerTemplateSupportIndustryDbto::simpleNameDesc)
				.sorted().collect(Collectors.joining(","));

		// Document keys of every scene mapper whose industry is one the site supports.
		Set<String> matchtemplateKeys = this.queryTemplatesOfIndustrysByScene(scene, supportIndustrys).stream()
				.map(MessageWeixinServerTemplateSceneMapperDbto::getDocumentTemplateKey).collect(Collectors.toSet());

		// The site's registrations for those keys, keeping only ones that are still usable on
		// WeChat.
		List<SiteMessageRegisterWeixinServerTemplateDbto> siteTemplates = siteMessageRegisterWeixinServerTemplateDao.selectBySiteTemplateKeys(siteId, matchtemplateKeys).stream()
				.filter(SiteMessageRegisterWeixinServerTemplateDbto::ifWeixinUseful).collect(Collectors.toList());

		// Further narrowed to registrations whose own industries match the site's, and the first
		// one is taken.
		Optional<SiteMessageRegisterWeixinServerTemplateDbto> siteTemplateOptional = WeixinServerTemplateIndustryAble.retainMatchIndustrysRecords(siteTemplates, supportIndustrys).stream().findFirst();

		// Mapping to a Boolean keeps the Optional present even when the value is false, so this
		// only tests that a registration was found. The filter above already dropped unusable
		// ones.
		if (siteTemplateOptional.map(SiteMessageRegisterWeixinServerTemplateDbto::ifWeixinUseful).isPresent()) {
			SiteMessageRegisterWeixinServerTemplateDbto siteTemplate = siteTemplateOptional.get();
			// Mappers for this scene and the registration's key, narrowed to the registration's
			// own industry. If none remain, the registration no longer fits the scene. It is
			// deleted, which also removes the WeChat template, and resolution starts over without
			// it.
			List<MessageWeixinServerTemplateSceneMapperDbto> mapperTemplates = messageWeixinServerTemplateSceneMapperDao.selectBySceneTemplateKey(scene, siteTemplate.getTemplateKey());
			mapperTemplates = WeixinServerTemplateIndustryAble.retainMatchIndustrysRecords(mapperTemplates, siteTemplate);
			if (mapperTemplates.size() == 0) {
				this.delSiteMessageRegisterTemplate(siteTemplate.getId());
				// 递归
				return getSiteWeixinServerSceneTemplateParams(siteId, scene);
			}
			String weixinTemplateId = siteTemplate.getWeixinId();
			String templateKey = siteTemplate.getTemplateKey();
			// The mappers were selected by this key, so a match is expected. Otherwise this throws
			// a generic ServerException.
			MessageWeixinServerTemplateSceneMapperDbto mapper = mapperTemplates.stream()
					.filter(mp -> mp.matchTemplateKey(templateKey))
					.findFirst()
					.orElseThrow(() -> new ServerException("未知错误,要检查代码"));
			String paramsJson = mapper.getParamsJson();
			// Combines the WeChat template id from the registration with the parameter JSON from
			// the scene mapper.
			return new WeixinServerTemplateParamsDto(weixinTemplateId, templateKey, paramsJson, siteTemplate.getFirstIndustryName(), siteTemplate.getSecondIndustryName());

		} else {
			// No usable registration exists, so the industry-matched mappers are sorted by
			// industry send priority and the first one wins. For example, if the site supports
			// industries A and B and B ranks higher, B's mapper is used. An empty list throws
			// dataConfigPlatform, naming the site, the scene and the industry description.
			Optional<MessageWeixinServerTemplateSceneMapperDbto> suitableTemplateOptional = this.queryTemplatesOfIndustrysByScene(scene, supportIndustrys).stream()
					.sorted(industrySendPrioritySupplier.get()).findFirst();
			MessageWeixinServerTemplateSceneMapperDbto suitableTemplate = suitableTemplateOptional.orElseThrow(() -> new ServerException(Status.Server.dataConfigPlatform,
					"商家id:[%s]在使用消息场景:[%s]时系统没有预设对应行业:[%s]的模板",
					siteId, scene, supportIndustrysDesc));
			// Creates the template on WeChat from the document key, and the returned WeChat id is
			// stored on the new registration.
			String weixinTemplateId = weixinServerSdk.createMsgTempate(suitableTemplate.getDocumentTemplateKey());
			SiteMessageRegisterWeixinServerTemplateDbto entity = SiteMessageRegisterWeixinServerTemplateDbto.createFromTemplateSceneMapper(siteId,
					suitableTemplate);
			entity.setWeixinId(weixinTemplateId);
			// beforeValiInsert runs before valiInsert, so any fields it prepares are present when
			// the insert is validated.
			entity.beforeValiInsert();
			entity.valiInsert();
			siteMessageRegisterWeixinServerTemplateDao.insertSuccessThenResult(entity);
			// Resolves again so the result is built by the first branch from the registration just
			// stored. This ends only if that row passes the usability and industry filters.
			return this.getSiteWeixinServerSceneTemplateParams(siteId, scene);
		}

	}

	/**
	 * Loads all mappers for the scene and keeps those matching any of the given industries. The
	 * generic type lets support-industry rows or any other industry-bearing records act as the
	 * filter.
	 */
	private <I extends WeixinServerTemplateIndustryAble> List<MessageWeixinServerTemplateSceneMapperDbto> queryTemplatesOfIndustrysByScene(Scene scene,
			List<I> industrys) {
		List<MessageWeixinServerTemplateSceneMapperDbto> mappers = queryTemplateMapperByScene(scene);
		return WeixinServerTemplateIndustryAble.retainMatchIndustrysRecords(mappers, industrys);
	}

	private List<MessageWeixinServerTemplateSceneMapperDbto> queryTemplateMapperByScene(Scene scene) {
		return messageWeixinServerTemplateSceneMapperDao.selectByScene(scene);
	}

	@Override
	public List<MessageWeixinServerTemplateSceneMapperDbto> queryTemplateSceneMappers(
			Optional<Set<Scene>> scenesOptional, Optional<String> firstIndustryNameoptional,
			Optional<String> secondIndustryNameoptional) {
		return messageWeixinServerTemplateSceneMapperDao.selectByFilter(scenesOptional, firstIndustryNameoptional, secondIndustryNameoptional);
	}

	@Override
	public MessageWeixinServerTemplateDocumentDbto getTemplateDocument(int documentId) {
		return messageWeixinServerTemplateDocumentDao.selectHaveDataById(documentId, "微信服务号模板文档id:[%s]不存在");
	}

	@Override
	public List<MessageWeixinServerTemplateDocumentDbto> queryTemplateDocuments(Optional<Boolean> useStatusOptional,
			Optional<String> firstIndustryNameoptional, Optional<String> secondIndustryNameoptional) {
		return messageWeixinServerTemplateDocumentDao.selectByFilter(useStatusOptional, firstIndustryNameoptional, secondIndustryNameoptional);
	}

	@Override
	public MessageWeixinServerTemplateSceneMapperDbto addTemplateSceneMapper(
			MessageWeixinServerTemplateSceneMapperDbto mapper) {
		// The key is read before valiInsert. The document lookup runs only for its effect, since
		// its result is discarded, before the mapper row is inserted.
		String key = mapper.getDocumentTemplateKey();
		mapper.valiInsert();
		this.getTemplateDocumentsByKey(key);
		return messageWeixinServerTemplateSceneMapperDao.insertSuccessThenResult(mapper);
	}

	@Override
	public MessageWeixinServerTemplateSceneMapperDbto getTemplateSceneMapper(int mapperId) {
		// The id is passed again as an extra argument after the message.
		return messageWeixinServerTemplateSceneMapperDao.selectHaveDataById(mapperId, "获取场景模板映射id:[%s]不存在", mapperId);
	}

	@Override
	public void delSiteMessageRegisterTemplate(int id) {
		// The remote template is deleted before the local row. If the SDK call throws, the local
		// delete is not reached.
		SiteMessageRegisterWeixinServerTemplateDbto record = this.getSiteMessageRegisterTemplate(id);
		if (record.ifWeixinUseful()) {
			// 同时删除微信那边的模板
			weixinServerSdk.deleteTemplateResponse(record.getWeixinId());
		}
		siteMessageRegisterWeixinServerTemplateDao.deleteHaveDataById(id, "删除商家注册的模板失败id:[%s]");

	}

	@Override
	public MessageWeixinServerTemplateSceneMapperDbto resetTemplateSceneMapperParams(int mapperId, String paramsJson) {
		// Loading the mapper first supplies the document key that the new paramsJson is validated
		// against.
		String templateKey = this.getTemplateSceneMapper(mapperId).getDocumentTemplateKey();
		validateParamsJsonSameFormat(templateKey, paramsJson);
		// A new entity carrying only paramsJson is passed to the update, rather than the loaded
		// row.
		MessageWeixinServerTemplateSceneMapperDbto entity = new MessageWeixinServerTemplateSceneMapperDbto();
		entity.setParamsJson(paramsJson);
		return messageWeixinServerTemplateSceneMapperDao.updateSuccessThenResultById(mapperId, entity, "修改场景模板映射id:[%s]不存在");
	}

	@Override
	public void delTemplateSceneMapper(int mapperId) {
		messageWeixinServerTemplateSceneMapperDao.deleteHaveDataById(mapperId, "删除不存在的场景模板映射id:[%s]");

	}

	@Override
	public SiteMessageRegisterWeixinServerTemplateDbto getSiteMessageRegisterTemplate(int id) {
		return siteMessageRegisterWeixinServerTemplateDao.selectHaveDataById(id, "获取商家注册的模板失败id:[%s]");
	}

	@Override
	public List<SiteWeixinServerTemplateSupportIndustryDbto> querySiteSupportIndustry() {
		return siteWeixinServerTemplateSupportIndustryDao.selectAll();
	}

	@Override
	public List<MessageWeixinServerTemplateDocumentSyncTaskDbto> selectByStatus(
			Optional<Set<SyncTaskStatusType>> syncStatusOptional) {
		return messageWeixinServerTemplateDocumentSyncTaskDao.selectByStatus(syncStatusOptional);

	}

	/**
	 * Brings a WeChat template id and its local registration back in line. It returns true when it
	 * deleted something and false when it left both sides as they were. A remote template that is
	 * present but invalid is deleted remotely only, and the local row stays. A valid remote
	 * template with a usable local row is left alone. A valid remote template with an unusable
	 * local row loses the local row. A missing remote template removes any local row.
	 */
	@Override
	public boolean sureRemoteTemplateRightUsefulStatus(String weixinId) {
		AssertUtil.assertMethodRequire(weixinId, "weixinId");
		Optional<SiteMessageRegisterWeixinServerTemplateDbto> localTemplateOptional = siteMessageRegisterWeixinServerTemplateDao.selectByWeixinId(weixinId);

		// The full template list is fetched from WeChat on every call and searched for this id.
		TemplateListResponse weixintemplates = weixinServerSdk.queryExistTemplateList();
		Optional<MessageTemplate> weixinTemplateOptional = weixintemplates.getTemplates().stream()
				.filter(wt -> wt.matchTemplateId(weixinId)).findFirst();

		if (weixinTemplateOptional.isPresent()) {
			MessageTemplate weixinTemplate = weixinTemplateOptional.get();
			if (!weixinTemplate.isVaild()) {
				weixinServerSdk.deleteTemplateResponse(weixinId);
				return true;
			} else {
				if (localTemplateOptional.isPresent()) {
					SiteMessageRegisterWeixinServerTemplateDbto localTemplate = localTemplateOptional.get();
					if (localTemplate.ifWeixinUseful()) {
						return false;
					}
					// This record is not WeChat-usable, so delSiteMessageRegisterTemplate skips
					// the remote delete and the remote template stays.
					this.delSiteMessageRegisterTemplate(localTemplateOptional.get().getId());
					return true;
				} else {
					return false;
				}
			}

		} else {
			if (localTemplateOptional.isPresent()) {
				this.delSiteMessageRegisterTemplate(localTemplateOptional.get().getId());
				return true;
			} else {
				return false;
			}

		}

	}

	/**
	 * Industries are sorted by showSendPrioritySorter, and that order is handed with useSorterKey
	 * to ArrayUtil.asListComparator to build the comparator. The lambda uses the injected DAO,
	 * which is still null while field initializers run, so it must not be evaluated during
	 * construction.
	 */
	private HoldSupplier<Comparator<WeixinServerTemplateIndustryAble>> industrySendPrioritySupplier = HoldSupplier.create(() -> {
		List<MessageWeixinServerTemplateIndustryDbto> allIndustry = this.selectAllIndustry();
		// The list returned by selectAll is sorted in place, so it must be mutable.
		allIndustry.sort(Comparator.comparing(MessageWeixinServerTemplateIndustryDbto::showSendPrioritySorter));
		return ArrayUtil.asListComparator(allIndustry,
				WeixinServerTemplateIndustryAble::useSorterKey,
				WeixinServerTemplateIndustryAble::useSorterKey);
	});

	@Override
	public Comparator<WeixinServerTemplateIndustryAble> sortByIndustrySendPriority() {
		return industrySendPrioritySupplier.get();
	}

	@Override
	public List<MessageWeixinServerTemplateIndustryDbto> selectAllIndustry() {
		return messageWeixinServerTemplateIndustryDao.selectAll();
	}

	@Override
	public MessageWeixinServerTemplateIndustryDbto setIndustry(int industryId,
			MessageWeixinServerTemplateIndustryDbto industry) {
		// Checks that industry is present before valiUpdate dereferences it.
		AssertUtil.assertMethodRequire(industry, "industry");
		industry.valiUpdate();
		return messageWeixinServerTemplateIndustryDao.updateSuccessThenResultById(industryId, industry,
				"修改不存在微信模板行业,id:[%s]");
	}

	@Override
	public List<MessageWeixinServerTemplateIndustryDbto> queryAllIndustry() {
		return messageWeixinServerTemplateIndustryDao.selectAll();
	}

	@Override
	public void delIndustry(Integer id) {
		messageWeixinServerTemplateIndustryDao.deleteHaveDataById(id, "微信服务号模板id:[%s]不存在");

	}

	@Override
	public MessageWeixinServerTemplateIndustryDbto addIndustry(
			MessageWeixinServerTemplateIndustryDbto industry) {
		industry.valiInsert();
		return messageWeixinServerTemplateIndustryDao.insertSuccessThenResult(industry);

	}

	@Override
	public MessageNoticeRecordServerTemplateDbto setRecordServerTemplate(Integer id,
			MessageNoticeRecordServerTemplateDbto recordServerTemplate) {
		recordServerTemplate.valiUpdate();
		return messageNoticeRecordServerTemplateDao.updateSuccessThenResultById(id, recordServerTemplate,
				"不存在微信模板消息记录id:[%s]");
	}

	/**
	 * Applies one send outcome to every record carrying this WeChat message id and returns the
	 * updated rows. With no matching records, nothing is updated and an empty list is returned.
	 */
	@Override
	public List<MessageNoticeRecordServerTemplateDbto> updateSendResult(String weixinMessageId,
			WeixinTemplateNoticeType status, String desc) {
		AssertUtil.assertMethodRequire(weixinMessageId, "weixinMessageId");
		AssertUtil.assertMethodRequire(status, "status");
		List<MessageNoticeRecordServerTemplateDbto> results = new ArrayList<MessageNoticeRecordServerTemplateDbto>();
		List<MessageNoticeRecordServerTemplateDbto> records = messageNoticeRecordServerTemplateDao.selectByWeixinMessageId(weixinMessageId);
		// The debug log records how many rows matched, which shows when a callback finds zero or
		// several records.
		logger.debug(Event5WBuilder.event(1, "saveWeixinTemplateSendResult")
				.who("微信id:[%s]", weixinMessageId)
				.what("修改保存时发现:[%s]条记录", records.size()));
		records.forEach(record -> {
			// Each update uses a fresh entity holding only the status and its description, which
			// also goes through valiUpdate in setRecordServerTemplate.
			MessageNoticeRecordServerTemplateDbto newRecord = new MessageNoticeRecordServerTemplateDbto();
			newRecord.setTouchStatus(status);
			newRecord.setTouchStatusDesc(desc);
			results.add(this.setRecordServerTemplate(record.getId(), newRecord));
		});
		return results;
	}

}
