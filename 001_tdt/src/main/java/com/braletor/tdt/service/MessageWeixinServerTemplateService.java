/*
 * Declares the service for WeChat service-account template messages and adds two checks on top of
 * it as default methods. getTemplateDocumentsByKey narrows queryTemplateDocumentsByKeys to a
 * single key and turns an empty result into a BadReqException with the no-data status.
 * validateParamsJsonSameFormat loads that document's content, collects its {{name.DATA}} variable
 * names, and requires the keys of a params JSON object to be exactly the same set. Every other
 * method is left to an implementing class.
 */
package com.braletor.tdt.service;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;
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
import com.braletor.trace.model.type.scene.Scene;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonParser;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 微信服务号模板消息:平台的行业、模板文档、场景模板映射、同步任务,商家注册的模板和发送记录
 */
public interface MessageWeixinServerTemplateService {

	/**
	 * Interface fields are implicitly public static final, so every implementation shares this one
	 * logger.
	 */
	Logger logger = LogManager.getLogger(MessageWeixinServerTemplateService.class);

	MessageWeixinServerTemplateDocumentSyncTaskDbto addSyncTemplateDocumentTask(MessageWeixinServerTemplateDocumentSyncTaskDbto task);

	MessageWeixinServerTemplateDocumentSyncTaskDbto getSyncTemplateDocumentTask(int taskId);

	MessageWeixinServerTemplateDocumentSyncTaskDbto setSyncTemplateDocumentTask(int taskId, MessageWeixinServerTemplateDocumentSyncTaskDbto task);

	List<MessageWeixinServerTemplateDocumentSyncTaskDbto> selectByStatus(Optional<Set<SyncTaskStatusType>> syncStatusOptional);

	List<MessageWeixinServerTemplateDocumentDbto> queryTemplateDocumentsByKeys(Set<String> keys);

	/**
	 * 模板编号的文档,没有时是请求错误
	 */
	default MessageWeixinServerTemplateDocumentDbto getTemplateDocumentsByKey(String templateKey) {
		// Only the first element of the result is kept; if several documents share the key, the
		// order of the list from queryTemplateDocumentsByKeys decides which one is returned.
		return queryTemplateDocumentsByKeys(Collections.singleton(templateKey)).stream().findFirst()
				.orElseThrow(() -> new BadReqException(Status.BadReq.noData, "微信模板文档key:[%s]不存在", templateKey));
	}

	/**
	 * 参数json的变量(对象的键)要和模板文档内容的变量{{name.DATA}}一致
	 */
	default void validateParamsJsonSameFormat(String templateKey, String paramsJson) {
		// Fails with the no-data BadReqException when the key has no document. A null content is
		// matched as an empty string below, which gives zero variables.
		String content = getTemplateDocumentsByKey(templateKey).getContent();
		// A TreeSet makes the comparison ignore order and duplicates, and it lists the variables
		// sorted in the error message.
		Set<String> variables = new TreeSet<>();
		// Captures the word in each {{word.DATA}} placeholder. \w+ allows only letters, digits and
		// underscore, so {{first-name.DATA}} is not collected. Content "{{first.DATA}}
		// {{keyword1.DATA}}" yields {first, keyword1}.
		Matcher matcher = Pattern.compile("\\{\\{(\\w+)\\.DATA\\}\\}").matcher(content == null ? "" : content);
		while (matcher.find()) {
			variables.add(matcher.group(1));
		}
		Set<String> params;
		try {
			// Only top-level object keys are compared and nested values are not inspected;
			// {"first":{...},"keyword1":{...}} gives {first, keyword1}, which matches the example
			// above.
			params = new TreeSet<>(JsonParser.parseString(paramsJson).getAsJsonObject().keySet());
		} catch (RuntimeException e) {
			// Text that is not valid JSON, or JSON that is not an object, ends here with null.
			// Null never equals a set, so the request fails with the illegal-parameter error below
			// rather than a parse error.
			params = null;
		}
		// Passes only on equal sets: one missing or one extra key fails. No placeholders together
		// with {} passes, because both sets are empty.
		AssertUtil.assertNoBadReq(variables.equals(params), Status.BadReq.illParam, "模板:[%s]的参数:[%s]和模板变量%s不一致", templateKey, paramsJson, variables);
	}

	MessageWeixinServerTemplateDocumentDbto addTemplateDocument(MessageWeixinServerTemplateDocumentDbto document);

	MessageWeixinServerTemplateDocumentDbto setTemplateDocument(int documentId, MessageWeixinServerTemplateDocumentDbto document);

	MessageWeixinServerTemplateDocumentDbto getTemplateDocument(int documentId);

	List<MessageWeixinServerTemplateDocumentDbto> queryTemplateDocuments(Optional<Boolean> useStatusOptional,
			Optional<String> firstIndustryNameoptional, Optional<String> secondIndustryNameoptional);

	/**
	 * 商家发送场景消息所用的服务号模板:没有就从模板库加到服务号上并登记
	 */
	WeixinServerTemplateParamsDto getSiteWeixinServerSceneTemplateParams(int siteId, Scene scene);

	List<MessageWeixinServerTemplateSceneMapperDbto> queryTemplateSceneMappers(Optional<Set<Scene>> scenesOptional,
			Optional<String> firstIndustryNameoptional, Optional<String> secondIndustryNameoptional);

	MessageWeixinServerTemplateSceneMapperDbto addTemplateSceneMapper(MessageWeixinServerTemplateSceneMapperDbto mapper);

	MessageWeixinServerTemplateSceneMapperDbto getTemplateSceneMapper(int mapperId);

	MessageWeixinServerTemplateSceneMapperDbto resetTemplateSceneMapperParams(int mapperId, String paramsJson);

	void delTemplateSceneMapper(int mapperId);

	SiteMessageRegisterWeixinServerTemplateDbto getSiteMessageRegisterTemplate(int id);

	/**
	 * 删除商家注册的模板,同时删除服务号上的模板
	 */
	void delSiteMessageRegisterTemplate(int id);

	List<SiteWeixinServerTemplateSupportIndustryDbto> querySiteSupportIndustry();

	/**
	 * 对照服务号上的模板确认本地登记的模板,返回是否有了变化
	 */
	boolean sureRemoteTemplateRightUsefulStatus(String weixinId);

	Comparator<WeixinServerTemplateIndustryAble> sortByIndustrySendPriority();

	List<MessageWeixinServerTemplateIndustryDbto> selectAllIndustry();

	List<MessageWeixinServerTemplateIndustryDbto> queryAllIndustry();

	MessageWeixinServerTemplateIndustryDbto addIndustry(MessageWeixinServerTemplateIndustryDbto industry);

	MessageWeixinServerTemplateIndustryDbto setIndustry(int industryId, MessageWeixinServerTemplateIndustryDbto industry);

	void delIndustry(Integer id);

	MessageNoticeRecordServerTemplateDbto setRecordServerTemplate(Integer id, MessageNoticeRecordServerTemplateDbto recordServerTemplate);

	/**
	 * 保存微信返回的消息发送结果
	 */
	List<MessageNoticeRecordServerTemplateDbto> updateSendResult(String weixinMessageId, WeixinTemplateNoticeType status, String desc);
}
