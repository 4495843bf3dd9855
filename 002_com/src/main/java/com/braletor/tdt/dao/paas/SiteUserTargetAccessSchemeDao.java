package com.braletor.tdt.dao.paas;

import com.braletor.framework.model.dao.style2.PaasDefaultBaseDao;
import com.braletor.tdt.model.dbto.paas.SiteUserTargetAccessSchemeDbto;

import java.util.List;
import java.util.Optional;
import java.util.Set;

/**
 * 用户目标获取方案
 */
public interface SiteUserTargetAccessSchemeDao extends PaasDefaultBaseDao<SiteUserTargetAccessSchemeDbto> {

	/**
	 * 商家的目标获取方案,可按方案id过滤,新建在前
	 */
	List<SiteUserTargetAccessSchemeDbto> selectTargetAccessSchemesList(Integer siteId, Optional<Set<Integer>> strategyIdsOptional, Optional<String> titleOptional);
}
