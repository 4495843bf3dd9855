/*
 * Implements SiteService by reading three per-site tables through their DAOs, each filtered by
 * site id. The domain alias and the SMS access are treated as required: a missing row raises a
 * ServerException with the site data-configuration status. The database connection is optional and
 * comes back as an Optional.
 */
package com.braletor.tdt.service.impl;

import com.braletor.framework.core.exception.ServerException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.paas.SiteCl253AccessDao;
import com.braletor.tdt.dao.paas.SiteDatabaseConnectDao;
import com.braletor.tdt.dao.paas.SiteDomainAliasDao;
import com.braletor.tdt.service.SiteService;
import com.braletor.trace.model.dbto.SiteCl253AccessDbto;
import com.braletor.trace.model.dbto.SiteDatabaseConnectDbto;
import com.braletor.trace.model.dbto.SiteDomainAliasDbto;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SiteServiceImpl implements SiteService {

	@Autowired
	private SiteDomainAliasDao siteDomainAliasDao;

	@Autowired
	private SiteCl253AccessDao siteCl253AccessDao;

	@Autowired
	private SiteDatabaseConnectDao siteDatabaseConnectDao;

	@Override
	public String getBindFixedUserUrlAssemNamespace(Integer siteId, String namespace) {
		// A null single-row result for the site becomes the ServerException, so the line below
		// always has a domain to read.
		SiteDomainAliasDbto domain = Optional.ofNullable(siteDomainAliasDao.selectOnlyOneByMap(MapParams.build("siteId", siteId)))
				.orElseThrow(() -> new ServerException(Status.Server.dataConfigSite, "商家:[%s]没有绑定域名", siteId));
		return "https://" + domain.getAliasDomain() + namespace;
	}

	@Override
	public SiteCl253AccessDbto getCl253Access(Integer siteId) {
		return Optional.ofNullable(siteCl253AccessDao.selectBySiteId(siteId))
				.orElseThrow(() -> new ServerException(Status.Server.dataConfigSite, "商家:[%s]没有创蓝短信配置", siteId));
	}

	@Override
	public Optional<SiteDatabaseConnectDbto> querySiteDatabaseConnect(Integer siteId) {
		// Unlike the two lookups above, a missing row is not an error here.
		return Optional.ofNullable(siteDatabaseConnectDao.selectOnlyOneByMap(MapParams.build("siteId", siteId)));
	}
}
