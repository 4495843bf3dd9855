/*
 * Adds lookups for templates a site has registered: by site and a set of template keys, and by
 * WeChat template id.
 */
package com.braletor.tdt.dao.paas;

import com.braletor.framework.model.dao.style2.PaasDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.paas.SiteMessageRegisterWeixinServerTemplateDbto;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;

/**
 * 注册模板消息记录表
 */
public interface SiteMessageRegisterWeixinServerTemplateDao extends PaasDefaultBaseDao<SiteMessageRegisterWeixinServerTemplateDbto> {

	@Override
	default SiteMessageRegisterWeixinServerTemplateDbto createEmptyInstance() {
		return new SiteMessageRegisterWeixinServerTemplateDbto();
	}

	default List<SiteMessageRegisterWeixinServerTemplateDbto> selectBySiteTemplateKeys(int siteId, Set<String> templateKeys) {
		// An empty key set returns a new empty list without querying. Otherwise the site id
		// condition is combined with an IN condition on f_template_key.
		if (templateKeys.isEmpty()) {
			return new ArrayList<>();
		}
		return selectByMap(MapParams.build("siteId", siteId).addInField("f_template_key", templateKeys));
	}

	default Optional<SiteMessageRegisterWeixinServerTemplateDbto> selectByWeixinId(String weixinId) {
		return selectOnlyOneByMap(MapParams.build("weixinId", weixinId));
	}
}
