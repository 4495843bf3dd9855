/*
 * Checks SiteService reads of a site's alias domain, cl253 account and database connection, using
 * rows inserted into the paas database and rolled back afterwards. Site 901 has all three rows and
 * site 902 has none. For 902, the URL and cl253 getters must throw ServerException, while
 * querySiteDatabaseConnect returns an empty Optional.
 */
package com.braletor.tdt.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.braletor.framework.core.exception.ServerException;
import com.braletor.tdt.TdtConfiguration;
import com.braletor.tdt.dao.paas.SiteCl253AccessDao;
import com.braletor.tdt.dao.paas.SiteDatabaseConnectDao;
import com.braletor.tdt.dao.paas.SiteDomainAliasDao;
import com.braletor.tdt.service.SiteService;
import com.braletor.trace.model.dbto.SiteCl253AccessDbto;
import com.braletor.trace.model.dbto.SiteDatabaseConnectDbto;
import com.braletor.trace.model.dbto.SiteDomainAliasDbto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * A site's bound domain, text message account and database connection, read from the paas database.
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@Transactional(transactionManager = "paasTransactionManager")
public class SiteServiceImplTest {

	@Autowired
	private SiteService siteService;

	@Autowired
	private SiteDomainAliasDao siteDomainAliasDao;

	@Autowired
	private SiteCl253AccessDao siteCl253AccessDao;

	@Autowired
	private SiteDatabaseConnectDao siteDatabaseConnectDao;

	@Test
	public void siteRecordsAnswerAndAbsentOnesAreRefused() {
		SiteDomainAliasDbto domain = new SiteDomainAliasDbto();
		domain.setSiteId(901);
		domain.setAliasDomain("shop901.example.com");
		siteDomainAliasDao.insert(domain);
		SiteCl253AccessDbto access = new SiteCl253AccessDbto();
		access.setSiteId(901);
		access.setNoticeAccount("N901");
		siteCl253AccessDao.insert(access);
		SiteDatabaseConnectDbto connect = new SiteDatabaseConnectDbto();
		connect.setSiteId(901);
		// Only the site id is set, since the test checks nothing but whether a connection is
		// found.
		siteDatabaseConnectDao.insert(connect);

		assertEquals("https://shop901.example.com/l/s/AB", siteService.getBindFixedUserUrlAssemNamespace(901, "/l/s/AB"));
		assertEquals("N901", siteService.getCl253Access(901).getNoticeAccount());
		assertTrue(siteService.querySiteDatabaseConnect(901).isPresent());
		assertFalse(siteService.querySiteDatabaseConnect(902).isPresent());
		// Each lookup for site 902 runs in turn and must throw ServerException; fail() is reached
		// only if one returns normally.
		for (Runnable absent : new Runnable[]{() -> siteService.getBindFixedUserUrlAssemNamespace(902, "/"), () -> siteService.getCl253Access(902)}) {
			try {
				absent.run();
				fail();
			} catch (ServerException expected) {
			}
		}
	}
}
