/*
 * Adds template document lookups on top of the base PaaS DAO, one by a set of template keys and
 * one by optional filters; both build MapParams conditions for selectByMap.
 */
package com.braletor.tdt.dao.paas;

import com.braletor.framework.model.dao.style2.PaasDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.paas.MessageWeixinServerTemplateDocumentDbto;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;

/**
 * 微信模板库的模板文档
 */
public interface MessageWeixinServerTemplateDocumentDao extends PaasDefaultBaseDao<MessageWeixinServerTemplateDocumentDbto> {

	@Override
	default MessageWeixinServerTemplateDocumentDbto createEmptyInstance() {
		return new MessageWeixinServerTemplateDocumentDbto();
	}

	default List<MessageWeixinServerTemplateDocumentDbto> selectByKeys(Set<String> templateKeys) {
		// An empty key set returns a new empty list without querying, so no IN condition with zero
		// values is ever built.
		if (templateKeys.isEmpty()) {
			return new ArrayList<>();
		}
		return selectByMap(MapParams.build().addInField("f_template_key", templateKeys));
	}

	default List<MessageWeixinServerTemplateDocumentDbto> selectByFilter(Optional<Boolean> useStatusOptional,
			Optional<String> firstIndustryNameOptional, Optional<String> secondIndustryNameOptional) {
		// Each filter is added only when its Optional is present; with all three empty, no
		// condition is added here.
		return selectByMap(MapParams.build().paramIfPresent("useStatus", useStatusOptional)
				.paramIfPresent("firstIndustryName", firstIndustryNameOptional)
				.paramIfPresent("secondIndustryName", secondIndustryNameOptional));
	}
}
