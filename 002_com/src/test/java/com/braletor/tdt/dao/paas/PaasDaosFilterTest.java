/*
 * Checks how three paas DAOs filter rows by site: home buttons by site, use status and an id set;
 * target access schemes by site and an id set; and the chat refresh setting by site. Each test
 * runs in a transaction on the paas transaction manager, which Spring rolls back afterwards, so
 * the rows inserted here do not outlive the test. Rows are stored through insertSuccessThenResult,
 * and the records it returns carry the ids that the assertions compare.
 */
package com.braletor.tdt.dao.paas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.braletor.tdt.TdtConfiguration;
import com.braletor.tdt.model.dbto.paas.SiteNavigationUserHomeAttachButtonDbto;
import com.braletor.tdt.model.dbto.paas.SiteSettingMessageContactChatRefreshDbto;
import com.braletor.tdt.model.dbto.paas.SiteUserTargetAccessSchemeDbto;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * The paas DAOs' own filtered statements: home buttons, target access schemes, chat refresh settings.
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@Transactional("paasTransactionManager")
public class PaasDaosFilterTest {

	@Autowired
	private SiteNavigationUserHomeAttachButtonDao buttonDao;
	@Autowired
	private SiteUserTargetAccessSchemeDao schemeDao;
	@Autowired
	private SiteSettingMessageContactChatRefreshDao chatRefreshDao;

	/**
	 * Stores a button and returns the stored record, whose id the assertions use; the site, status
	 * and sorter are the only fields the filters below look at.
	 */
	private SiteNavigationUserHomeAttachButtonDbto button(int siteId, boolean useStatus, int useSorter) {
		SiteNavigationUserHomeAttachButtonDbto button = new SiteNavigationUserHomeAttachButtonDbto();
		button.setSiteId(siteId);
		button.setUseStatus(useStatus);
		button.setUseSorter(useSorter);
		return buttonDao.insertSuccessThenResult(button);
	}

	/**
	 * Maps a result list to its ids in the order the DAO returned them, so the equality checks
	 * below also test ordering.
	 */
	private static <T> List<Integer> ids(List<T> records, Function<T, Integer> id) {
		return records.stream().map(id).collect(Collectors.toList());
	}

	@Test
	public void listsFilterBySiteAndTheGivenOptions() {
		SiteNavigationUserHomeAttachButtonDbto late = button(9301, true, 2);
		SiteNavigationUserHomeAttachButtonDbto early = button(9301, true, 1);
		SiteNavigationUserHomeAttachButtonDbto off = button(9301, false, 3);
		button(9302, true, 1);
		// With no options the list holds all three site-9301 buttons, disabled one included,
		// ordered by useSorter 1, 2, 3 rather than by insertion; the site-9302 button is excluded.
		assertEquals(Arrays.asList(early.getId(), late.getId(), off.getId()), ids(buttonDao.querySiteNavigationUserHomeAttachButtonList(
				9301, Optional.empty(), Optional.empty(), Optional.empty()), SiteNavigationUserHomeAttachButtonDbto::getId));
		// Status true and the id set {late, off} both apply: off fails on status and early is not
		// in the set, which leaves only late.
		assertEquals(Collections.singletonList(late.getId()), ids(buttonDao.querySiteNavigationUserHomeAttachButtonList(9301,
				Optional.of(true), Optional.empty(), Optional.of(new HashSet<>(Arrays.asList(late.getId(), off.getId())))),
				SiteNavigationUserHomeAttachButtonDbto::getId));

		SiteUserTargetAccessSchemeDbto scheme = new SiteUserTargetAccessSchemeDbto();
		scheme.setSiteId(9301);
		Integer first = schemeDao.insertSuccessThenResult(scheme).getId();
		// Clearing the id makes the second insert create a new row instead of reusing the first
		// row's id.
		scheme.setId(null);
		Integer second = schemeDao.insertSuccessThenResult(scheme).getId();
		// Both schemes of site 9301 come back when neither optional filter is given.
		assertEquals(2, schemeDao.selectTargetAccessSchemesList(9301, Optional.empty(), Optional.empty()).size());
		assertEquals(Collections.singletonList(second), ids(schemeDao.selectTargetAccessSchemesList(9301,
				Optional.of(Collections.singleton(second)), Optional.empty()), SiteUserTargetAccessSchemeDbto::getId));
		// The id set does not reach across sites: first belongs to 9301, so asking under 9302
		// finds nothing.
		assertTrue(schemeDao.selectTargetAccessSchemesList(9302, Optional.of(Collections.singleton(first)), Optional.empty()).isEmpty());

		SiteSettingMessageContactChatRefreshDbto setting = new SiteSettingMessageContactChatRefreshDbto();
		setting.setSiteId(9301);
		Integer settingId = chatRefreshDao.insertSuccessThenResult(setting).getId();
		assertEquals(settingId, chatRefreshDao.selectSettingBySiteId(9301).get().getId());
		// A site with no setting yields an empty Optional rather than null.
		assertFalse(chatRefreshDao.selectSettingBySiteId(9302).isPresent());
	}
}
