/*
 * Data access for SiteWeixinServerTemplateSupportIndustryDbto rows on the PaaS base DAO, with one
 * extra lookup that lists a single site's rows.
 */
package com.braletor.tdt.dao.paas;

import com.braletor.framework.model.dao.style2.PaasDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.paas.SiteWeixinServerTemplateSupportIndustryDbto;

import java.util.List;

/**
 * 微信消息模板支持行业
 */
public interface SiteWeixinServerTemplateSupportIndustryDao extends PaasDefaultBaseDao<SiteWeixinServerTemplateSupportIndustryDbto> {

	@Override
	default SiteWeixinServerTemplateSupportIndustryDbto createEmptyInstance() {
		return new SiteWeixinServerTemplateSupportIndustryDbto();
	}

	/**
	 * Filters on siteId and orders by the f_use_sorter column; the false flag goes to orderBy as
	 * it stands.
	 */
	default List<SiteWeixinServerTemplateSupportIndustryDbto> selectListBySiteId(int siteId) {
		return selectByMap(MapParams.build("siteId", siteId).orderBy("f_use_sorter", false));
	}
}
