/*
 * Checks NavigationService menus and pages inside one rolled-back paas transaction. A new menu or
 * page gets a sorter one above the one added before it, and the menu list follows the sorter. Page
 * keys are unique: adding a page with a taken key, or renaming a page to one, ends in
 * conflictData. Setting a page's own key again is accepted.
 */
package com.braletor.tdt.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.braletor.framework.core.exception.standard.CustomException;
import com.braletor.framework.core.status.Status;
import com.braletor.tdt.TdtConfiguration;
import com.braletor.tdt.model.dbto.paas.NavigationSiteViewMenuDbto;
import com.braletor.tdt.model.dbto.paas.NavigationSiteViewPageDbto;
import com.braletor.tdt.service.NavigationService;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * The site view menus (sorted, sorter by default after the highest) and pages (keys unique).
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@Transactional("paasTransactionManager")
public class NavigationServiceImplTest {

	@Autowired
	private NavigationService service;

	/**
	 * Fails if the call returns normally or if the CustomException carries another status; any
	 * other exception type propagates and fails the test as an error.
	 */
	private static void refused(Runnable call, Status.BadReq status) {
		try {
			call.run();
			fail();
		} catch (CustomException expected) {
			assertEquals(status, expected.getStatus());
		}
	}

	private static NavigationSiteViewPageDbto page(String pageKey) {
		NavigationSiteViewPageDbto page = new NavigationSiteViewPageDbto();
		page.setPageKey(pageKey);
		return page;
	}

	@Test
	public void menusSortAndPagesKeepTheirKeysUnique() {
		NavigationSiteViewMenuDbto first = service.addSiteViewMenu(new NavigationSiteViewMenuDbto());
		NavigationSiteViewMenuDbto second = service.addSiteViewMenu(new NavigationSiteViewMenuDbto());
		// The second menu's sorter is the first menu's sorter plus one.
		assertEquals(first.getUseSorter() + 1, (int) second.getUseSorter());
		NavigationSiteViewMenuDbto change = new NavigationSiteViewMenuDbto();
		// Setting the second menu's sorter one below the first's moves it ahead of the first in
		// the list.
		change.setUseSorter(first.getUseSorter() - 1);
		service.setSiteViewMenu(second.getId(), change);
		List<Integer> ids = service.getSiteViewMenuList().stream().map(NavigationSiteViewMenuDbto::getId).collect(Collectors.toList());
		assertTrue(ids.indexOf(second.getId()) < ids.indexOf(first.getId()));
		// The unknown id -1 is expected to give noData.
		refused(() -> service.setSiteViewMenu(-1, change), Status.BadReq.noData);

		NavigationSiteViewPageDbto pageA = service.addSiteViewPage(page("nav-a"));
		NavigationSiteViewPageDbto pageB = service.addSiteViewPage(page("nav-b"));
		assertEquals(pageA.getUseSorter() + 1, (int) pageB.getUseSorter());
		assertEquals(pageB.getId(), service.querySitePcPageByPageKey("nav-b").get().getId());
		// Adding a page with nav-a, which pageA already holds, is a conflict.
		refused(() -> service.addSiteViewPage(page("nav-a")), Status.BadReq.conflictData);
		// Renaming pageB to pageA's key is also a conflict.
		refused(() -> service.setSiteViewPage(pageB.getId(), page("nav-a")), Status.BadReq.conflictData);
		assertEquals("nav-c", service.setSiteViewPage(pageB.getId(), page("nav-c")).getPageKey());
		// Setting the same key on the same page again does not conflict with itself.
		assertEquals("nav-c", service.setSiteViewPage(pageB.getId(), page("nav-c")).getPageKey());
		assertTrue(service.getSiteViewPageList().stream().anyMatch(page -> page.getId().equals(pageA.getId())));
	}
}
