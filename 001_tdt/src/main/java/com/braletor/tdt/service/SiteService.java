/*
 * Declares per-site platform settings: a user-facing URL built from the site's bound domain, the
 * site's SMS account, and an optional database connection.
 */
package com.braletor.tdt.service;

import com.braletor.trace.model.dbto.SiteCl253AccessDbto;
import com.braletor.trace.model.dbto.SiteDatabaseConnectDbto;

import java.util.Optional;

/**
 * 站点(商家)在paas平台的配置
 */
public interface SiteService {

	/**
	 * 站点绑定的域名拼上路径得到用户访问的地址
	 */
	String getBindFixedUserUrlAssemNamespace(Integer siteId, String namespace);

	/**
	 * 站点的创蓝253短信账号
	 */
	SiteCl253AccessDbto getCl253Access(Integer siteId);

	Optional<SiteDatabaseConnectDbto> querySiteDatabaseConnect(Integer siteId);
}
