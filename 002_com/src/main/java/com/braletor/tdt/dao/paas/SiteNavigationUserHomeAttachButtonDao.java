package com.braletor.tdt.dao.paas;

import com.braletor.framework.model.dao.style2.PaasDefaultBaseDao;
import com.braletor.tdt.model.dbto.paas.SiteNavigationUserHomeAttachButtonDbto;

import java.util.List;
import java.util.Optional;
import java.util.Set;

/**
 * 用户首页附属导航按钮管理
 */
public interface SiteNavigationUserHomeAttachButtonDao extends PaasDefaultBaseDao<SiteNavigationUserHomeAttachButtonDbto> {

	/**
	 * 商家的首页附属导航按钮,可按启用状态和按钮id过滤,按排序再按新建在前
	 */
	List<SiteNavigationUserHomeAttachButtonDbto> querySiteNavigationUserHomeAttachButtonList(Integer siteId, Optional<Boolean> useStatusOptional, Optional<String> titleOptional, Optional<Set<Integer>> buttonIdsOptional);
}
